// Stand-in for the GM ad network's reward and interstitial ads (an ad service, not rebuilt): a load
// is answered at once by GMMediationAdSdk; a loaded ad can be shown once.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdLoadCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMBaseAd {
    private final String adUnitId;
    private boolean ready;

    public GMBaseAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.request(adUnitId);
        ready = error == null;
        if (ready) {
            callback.onAdLoaded();
        } else {
            callback.onAdLoadFail(error);
        }
    }

    public void showAd(Activity activity) {
        if (ready) {
            ready = false;
            GMMediationAdSdk.shown.add(adUnitId);
        }
    }
}
