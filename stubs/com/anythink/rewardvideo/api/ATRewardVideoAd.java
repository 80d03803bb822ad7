// Stand-in for the AT ad network's reward video ad (an ad service, not rebuilt).
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAd;

public class ATRewardVideoAd extends ATBaseAd {
    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
