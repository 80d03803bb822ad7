/*
 * Each load makes a fresh ad from the subclass, attaches the listener, then loads; nothing is kept
 * between calls.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.ATAdLoadListener;
import com.anythink.core.api.ATBaseAd;

/**
 * Loads one AT placement; the AT managers differ only in the ad they make.
 */
public abstract class ATADBaseManager {

    protected abstract ATBaseAd createAd(Activity activity);

    /**
     * The listener, when there is one, gets the result.
     */
    public void loadRewardAd(Activity activity, ATAdLoadListener listener) {
        ATBaseAd ad = createAd(activity);
        // Set first so the listener is in place for load's result.
        ad.setAdListener(listener);
        ad.load();
    }
}
