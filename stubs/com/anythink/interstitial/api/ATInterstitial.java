// Stand-in for the AT ad network's interstitial ad, also used for full-screen video (not rebuilt).
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAd;

public class ATInterstitial extends ATBaseAd {
    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
