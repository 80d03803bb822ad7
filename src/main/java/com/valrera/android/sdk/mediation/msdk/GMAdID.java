/*
 * Fixed identifiers for the GM mediation path: ADKEY is passed to GMMediationAdSdk in
 * MediationManger.initMediation, SPLASH is read directly by showSplashAd, and the full-screen,
 * interstitial and two reward placements are exposed through getters.
 */
package com.valrera.android.sdk.mediation.msdk;

import java.util.HashMap;

public class GMAdID {
    public static final String BANNER_AD = "banner";
    public static final String NATIVE_AD = "native";
    public static final String REWARD_VIDEO = "reward_video";
    public static final String FULL_VIDEO = "full_video";

    public final static String ADKEY = "YOUR_GM_APP_ID";
    private final static String FULL_PLACEMENTID = "102119979";
    private final static String REWARD_PLACEMENTID = "102119978";
    private final static String INTERSTITIAL_PLACEMENTID = "102120537";
    public final static String INTERSTITIAL = "interstitial";
    private final static String REWARD_PLACEMENTID2 = "102119980";
    public final static String SPLASH = "102120103";
    private final static String BANNER_PLACEMENTID = "";
    private final static String NATIVE_PLACEMENTID = "";

    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();

    public static void init(){

    }

    /**
     * These getters take no channel or ad type and return the same constant each time, unlike
     * ATAdID.getAdID.
     */
    public static String getInterAdId(){
        return INTERSTITIAL_PLACEMENTID;
    }
    public static String getFullAdId(){
        return FULL_PLACEMENTID;
    }

    public static String getRewardAdId(){
        return REWARD_PLACEMENTID;
    }

    public static String getReward2AdId(){
        return REWARD_PLACEMENTID2;

    }

}
