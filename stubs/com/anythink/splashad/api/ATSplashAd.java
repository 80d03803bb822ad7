// Stand-in for the AT ad network's splash ad (an ad service, not rebuilt): a loaded ad stays ready
// for its placement until shown; showing puts a plain view into the container, and a tap on it
// reports a click and then a dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public class ATSplashAd {
    private static final Set<String> readyPlacements = new HashSet<>();
    /** The splash made last, so a run can reach the listener that the network reports to. */
    public static ATSplashAd latest;

    private final String placementId;
    public final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
        latest = this;
    }

    public boolean isAdReady() {
        return readyPlacements.contains(placementId);
    }

    public void loadAd() {
        AdError error = ATSDK.request(placementId);
        if (error != null) {
            listener.onNoAdError(error);
            return;
        }
        readyPlacements.add(placementId);
        listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!readyPlacements.remove(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        TextView adView = new TextView(activity);
        adView.setText("AD " + placementId);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setOnClickListener(v -> {
            listener.onAdClick(info);
            container.removeView(adView);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
        container.addView(adView);
        listener.onAdShow(info);
    }
}
