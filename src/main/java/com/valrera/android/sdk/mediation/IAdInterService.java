package com.valrera.android.sdk.mediation;

/**
 * An interstitial ad manager of either network.
 */
public interface IAdInterService {
}
