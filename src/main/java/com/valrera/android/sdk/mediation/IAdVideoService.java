package com.valrera.android.sdk.mediation;

/**
 * A reward or full-screen video ad manager of either network.
 */
public interface IAdVideoService {
}
