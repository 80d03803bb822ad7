/*
 * First GM reward slot: makes a GMRewardAd for GMAdID's reward placement id for the base class to
 * load.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class GMADRewardManager extends GMADBaseManager implements IAdVideoService {
    /**
     * Built once at class load and always returned by getInstance.
     */
    private static final GMADRewardManager instance = new GMADRewardManager();

    public static GMADRewardManager getInstance() {
        return instance;
    }

    @Override
    protected GMBaseAd createAd(Activity activity) {
        return new GMRewardAd(activity, GMAdID.getRewardAdId());
    }
}
