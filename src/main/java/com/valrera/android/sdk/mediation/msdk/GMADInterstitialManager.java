/*
 * GM interstitial slot: makes a GMInterstitialFullAd for GMAdID's interstitial placement id,
 * loaded and optionally shown by the base class.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAd;
import com.valrera.android.sdk.mediation.IAdInterService;

public class GMADInterstitialManager extends GMADBaseManager implements IAdInterService {
    /**
     * One eagerly built instance shared by all callers of getInstance.
     */
    private static final GMADInterstitialManager instance = new GMADInterstitialManager();

    public static GMADInterstitialManager getInstance() {
        return instance;
    }

    @Override
    protected GMBaseAd createAd(Activity activity) {
        return new GMInterstitialFullAd(activity, GMAdID.getInterAdId());
    }
}
