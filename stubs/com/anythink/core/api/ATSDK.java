// Stand-in for the AT ad network's SDK (an ad service, not rebuilt): it remembers its init and
// every placement it was asked to load, so a run can read them, and serves an ad only after init.
package com.anythink.core.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ATSDK {
    public static String appId;
    public static String appKey;
    /** The placement ids asked for, in order. */
    public static final List<String> requests = new ArrayList<>();

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    /** Records the request and answers it: null when the ad is served, else why it is not. */
    public static AdError request(String placementId) {
        requests.add(placementId);
        if (appId == null) {
            return new AdError("ATSDK is not initialised");
        }
        return placementId == null || placementId.isEmpty() ? new AdError("no placement id") : null;
    }
}
