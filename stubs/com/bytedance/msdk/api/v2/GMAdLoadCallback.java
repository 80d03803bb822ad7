// Stand-in for the GM ad network's load callback of reward and interstitial ads (not rebuilt).
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.AdError;

public interface GMAdLoadCallback {
    void onAdLoaded();

    void onAdLoadFail(AdError error);
}
