/*
 * Each load asks the subclass for a brand-new ad, loads it and relays the outcome; the ad captured
 * by the callback is the one shown, so no ad state lives in the manager.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * Loads one GM placement; the GM managers differ only in the ad they make.
 */
public abstract class GMADBaseManager {

    protected abstract GMBaseAd createAd(Activity activity);

    /**
     * The callback, when there is one, gets the result; a loaded ad is shown on the activity when
     * isShow.
     */
    public void loadRewardAd(Activity activity, GMAdLoadCallback callback, boolean isShow) {
        GMBaseAd ad = createAd(activity);
        ad.loadAd(new GMAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The callback hears of the load before any show begins.
                if (callback != null) {
                    callback.onAdLoaded();
                }
                if (isShow) {
                    // Shown on the same activity the ad was created with.
                    ad.showAd(activity);
                }
            }

            @Override
            public void onAdLoadFail(AdError error) {
                if (callback != null) {
                    callback.onAdLoadFail(error);
                }
            }
        });
    }
}
