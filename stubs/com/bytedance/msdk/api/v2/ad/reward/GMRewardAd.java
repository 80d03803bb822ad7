// Stand-in for the GM ad network's reward ad (an ad service, not rebuilt).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMRewardAd extends GMBaseAd {
    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }
}
