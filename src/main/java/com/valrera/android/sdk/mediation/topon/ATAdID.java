/*
 * Holds the AT app credentials passed to ATSDK.init and the AT placement IDs, and resolves a
 * placement per ad type with optional per-channel overrides. getAdID checks the static map for the
 * requested type under the current channel and falls back to the built-in placement; the plain
 * getters skip the maps entirely.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.utils.ChannelTools;

import java.util.HashMap;

public class ATAdID {
    public static final String BANNER_AD = "banner";
    public static final String NATIVE_AD = "native";
    public static final String REWARD_VIDEO = "reward_video";
    public static final String FULL_VIDEO = "full_video";

    public final static String APPID = "YOUR_TOPON_APP_ID";
    public final static String APP_SECRET = "YOUR_TOPON_APP_KEY";
    public final static String INTERSTITIAL = "interstitial";
    private final static String FULL_PLACEMENTID = "b62ff5e2e9e71e";
    private final static String REWARD_PLACEMENTID = "b62ff5e2d6947f";
    private final static String INTERSTITIAL_PLACEMENTID = "b62ff5e2f468b9";
    private final static String REWARD_PLACEMENTID2 = "b62ff5e2dc4ce9";
    public final static String SPLASH_PLACEMENTID = "b62ff5e2fe20e4";
    private final static String BANNER_PLACEMENTID = "b6221b271eda6d";
    private final static String NATIVE_PLACEMENTID = "b6221b270ef682";

    /**
     * Keyed by the channel from ChannelTools.getChannel and read by getAdID; an entry here
     * replaces the default placement for that channel and ad type.
     */
    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();
    public static HashMap<String, String> hashMapInter = new HashMap<>();
    public static HashMap<String, String> hashMapNative = new HashMap<>();
    public static HashMap<String, String> hashMapBanner = new HashMap<>();

    public static void init(){

    }

    /**
     * adType must be one of BANNER_AD, NATIVE_AD, REWARD_VIDEO, FULL_VIDEO or INTERSTITIAL; any
     * other string returns null and a null adType throws NullPointerException. Example: for
     * REWARD_VIDEO on channel c1, an empty hashMapReward gives REWARD_PLACEMENTID, while an entry
     * c1 to X gives X.
     */
    public static String getAdID(String adType){
        String channel = ChannelTools.getChannel();
        if(adType.equals(FULL_VIDEO)){
            if(hashMapFull.get(channel) == null){
                return FULL_PLACEMENTID;
            }
            return hashMapFull.get(channel);
        }else if(adType.equals(REWARD_VIDEO)){
            if(hashMapReward.get(channel) == null){
                return REWARD_PLACEMENTID;
            }
            return hashMapReward.get(channel);
        }else if(adType.equals(INTERSTITIAL)){
            if(hashMapInter.get(channel) == null){
                return INTERSTITIAL_PLACEMENTID;
            }
            return hashMapInter.get(channel);
        }else if(adType.equals(NATIVE_AD)){
            if(hashMapNative.get(channel) == null){
                return NATIVE_PLACEMENTID;
            }
            return hashMapNative.get(channel);
        }else if(adType.equals(BANNER_AD)){
            if(hashMapBanner.get(channel) == null){
                return BANNER_PLACEMENTID;
            }
            return hashMapBanner.get(channel);
        }
        return null;
    }
    /**
     * These return the defaults directly, so channel entries in the maps never affect them.
     */
    public static String getReward2AdId(){
        return REWARD_PLACEMENTID2;
    }
    public static String getInterAdId(){
        return INTERSTITIAL_PLACEMENTID;
    }
    public static String getRewardAdId(){
        return REWARD_PLACEMENTID;
    }

}
