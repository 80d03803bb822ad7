/*
 * Second GM reward slot: same as the first but with GMAdID's second reward placement id.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class GMADRewardManager2 extends GMADBaseManager implements IAdVideoService {
    /**
     * Eager single instance; getInstance always returns it, never null.
     */
    private static final GMADRewardManager2 instance = new GMADRewardManager2();

    public static GMADRewardManager2 getInstance() {
        return instance;
    }

    @Override
    protected GMBaseAd createAd(Activity activity) {
        return new GMRewardAd(activity, GMAdID.getReward2AdId());
    }
}
