// Stand-in for the AT ad network's description of a shown ad (an ad service, not rebuilt).
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return placementId;
    }
}
