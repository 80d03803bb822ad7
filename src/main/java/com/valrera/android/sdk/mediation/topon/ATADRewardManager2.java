/*
 * Second AT reward slot: like the first but using ATAdID's second reward placement id.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.ATBaseAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class ATADRewardManager2 extends ATADBaseManager implements IAdVideoService {
    /**
     * Built once at class load and shared through getInstance.
     */
    private static final ATADRewardManager2 instance = new ATADRewardManager2();

    public static ATADRewardManager2 getInstance() {
        return instance;
    }

    @Override
    protected ATBaseAd createAd(Activity activity) {
        return new ATRewardVideoAd(activity, ATAdID.getReward2AdId());
    }
}
