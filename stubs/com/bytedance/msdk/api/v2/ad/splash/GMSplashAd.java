// Stand-in for the GM ad network's splash ad (an ad service, not rebuilt): showing a loaded ad puts
// a plain view into the container, and a tap on it reports a click and then a dismiss.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private boolean loaded;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.request(adUnitId);
        loaded = error == null;
        if (loaded) {
            callback.onSplashAdLoadSuccess();
        } else {
            callback.onSplashAdLoadFail(error);
        }
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            listener.onAdShowFail(new AdError("no ad loaded"));
            return;
        }
        loaded = false;
        TextView adView = new TextView(activity);
        adView.setText("AD " + adUnitId);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setOnClickListener(v -> {
            listener.onAdClicked();
            container.removeView(adView);
            listener.onAdDismiss();
        });
        container.addView(adView);
        listener.onAdShow();
    }
}
