/*
 * AT interstitial slot: makes an ATInterstitial for ATAdID's interstitial id for the base class to
 * load.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.ATBaseAd;
import com.anythink.interstitial.api.ATInterstitial;
import com.valrera.android.sdk.mediation.IAdInterService;

public class ATADInterstitialManager extends ATADBaseManager implements IAdInterService {
    /**
     * Built once at class load; every getInstance call gets this object.
     */
    private static final ATADInterstitialManager instance = new ATADInterstitialManager();

    public static ATADInterstitialManager getInstance() {
        return instance;
    }

    @Override
    protected ATBaseAd createAd(Activity activity) {
        return new ATInterstitial(activity, ATAdID.getInterAdId());
    }
}
