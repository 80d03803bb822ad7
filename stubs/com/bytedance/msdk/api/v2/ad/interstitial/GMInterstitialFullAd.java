// Stand-in for the GM ad network's interstitial ad, also used for full-screen video (not rebuilt).
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialFullAd extends GMBaseAd {
    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }
}
