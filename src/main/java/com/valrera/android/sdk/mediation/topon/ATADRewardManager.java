/*
 * First AT reward slot: makes an ATRewardVideoAd for ATAdID's reward id for the base class to
 * load.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.ATBaseAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class ATADRewardManager extends ATADBaseManager implements IAdVideoService {
    /**
     * Eager single instance; getInstance never returns null.
     */
    private static final ATADRewardManager instance = new ATADRewardManager();

    public static ATADRewardManager getInstance() {
        return instance;
    }

    @Override
    protected ATBaseAd createAd(Activity activity) {
        return new ATRewardVideoAd(activity, ATAdID.getRewardAdId());
    }
}
