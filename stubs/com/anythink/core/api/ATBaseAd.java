// Stand-in for the AT ad network's reward and interstitial ads (an ad service, not rebuilt): a load
// is answered at once by ATSDK and reported to the listener, when there is one.
package com.anythink.core.api;

import android.content.Context;

public class ATBaseAd {
    private final String placementId;
    private ATAdLoadListener listener;

    public ATBaseAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATAdLoadListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError error = ATSDK.request(placementId);
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onAdLoaded();
        } else {
            listener.onAdLoadFail(error);
        }
    }
}
