/*
 * AT full-screen video slot: makes an ATInterstitial for the id ATAdID gives the full-video type,
 * which can vary by channel.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.ATBaseAd;
import com.anythink.interstitial.api.ATInterstitial;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class ATADFullManager extends ATADBaseManager implements IAdVideoService {
    /**
     * Eager single instance returned by getInstance.
     */
    private static final ATADFullManager instance = new ATADFullManager();

    public static ATADFullManager getInstance() {
        return instance;
    }

    @Override
    protected ATBaseAd createAd(Activity activity) {
        return new ATInterstitial(activity, ATAdID.getAdID(ATAdID.FULL_VIDEO));
    }
}
