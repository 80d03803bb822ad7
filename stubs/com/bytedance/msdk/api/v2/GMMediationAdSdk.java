// Stand-in for the GM ad network's SDK (an ad service, not rebuilt): it remembers its settings and
// every ad unit it was asked to load or show, so a run can read them, and serves an ad only after
// initialize.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    public static GMAdConfig config;
    /** The ad unit ids asked for, in order. */
    public static final List<String> requests = new ArrayList<>();
    /** The ad unit ids of the reward and interstitial ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        GMMediationAdSdk.config = config;
    }

    /** Records the request and answers it: null when the ad is served, else why it is not. */
    public static AdError request(String adUnitId) {
        requests.add(adUnitId);
        if (config == null) {
            return new AdError("GMMediationAdSdk is not initialised");
        }
        return adUnitId == null || adUnitId.isEmpty() ? new AdError("no ad unit id") : null;
    }
}
