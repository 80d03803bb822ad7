/*
 * GM full-screen video slot: makes a GMInterstitialFullAd for GMAdID's full placement id, which
 * the base class loads and may show.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAd;
import com.valrera.android.sdk.mediation.IAdVideoService;

public class GMADFullManager extends GMADBaseManager implements IAdVideoService {
    /**
     * Built eagerly at class load, so getInstance never returns null.
     */
    private static final GMADFullManager instance = new GMADFullManager();

    public static GMADFullManager getInstance() {
        return instance;
    }

    @Override
    protected GMBaseAd createAd(Activity activity) {
        return new GMInterstitialFullAd(activity, GMAdID.getFullAdId());
    }
}
