// Stand-in for the AT ad network's load listener of reward and interstitial ads (not rebuilt).
package com.anythink.core.api;

public interface ATAdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(AdError error);
}
