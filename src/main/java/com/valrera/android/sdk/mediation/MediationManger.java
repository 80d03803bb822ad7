/*
 * Routes splash display, preloading and ad-manager lookup to one of two mediation SDKs, the
 * com.bytedance.msdk one (GM classes) or the com.anythink one (AT classes), chosen by a mode read
 * once from InitConfigService and cached in a static field. initMediation starts both SDKs.
 * showSplashAd then loads and shows a splash in a caller's container and reports through one
 * ATSplashAdListener whichever SDK is used. adPreLoad and the get...Instance methods hand out the
 * matching singleton managers behind shared interfaces, so callers never branch on the SDK
 * themselves.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.msdk.GMAdID;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.UtilsHelper;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

//初始化广告
public class MediationManger {

    /**
     * -1 means not yet read; the first getMediationSupport call replaces it with the configured
     * value, so later config changes are not seen.
     */
    private static int MEDIA_SUPPORT =  -1;//广告模式

    private static final int MEDIATION_SUPPORT_TOPON = 0;
    private static final int MEDIATION_SUPPORT_MSDK = 1;
    /**
     * Only the value 1 selects the GM path; every other value, including 0, sends each caller in
     * this class down the AT branch. If the service itself returns -1, nothing is cached and the
     * service is asked again on every call.
     */
    public static int getMediationSupport(){
        if(MEDIA_SUPPORT == -1){
            MEDIA_SUPPORT = ServiceManager.getService(InitConfigService.class).getMediation();
        }
        return MEDIA_SUPPORT;
    }

    /**
     * Starts both SDKs whatever the configured mode, so either branch later in this class finds
     * its SDK initialized; the GM SDK gets the application context and the app name from
     * UtilsHelper, ATSDK the context as passed.
     */
    public static void initMediation(Context context){
        GMMediationAdSdk.initialize(context.getApplicationContext(), new GMAdConfig
                .Builder()
                .setAppId(GMAdID.ADKEY)
                .setAppName(UtilsHelper.getAppName(context))
                .build());

        ATSDK.init(context, ATAdID.APPID, ATAdID.APP_SECRET);
    }

    //持有开屏广告实例，供回调中使用
    private static class ATSplashWrapper{
        /**
         * Assigned only after the ATSplashAd constructor returns, because the listener passed to
         * that constructor has to exist first; the listener reads this field after a load to call
         * show on the same instance.
         */
        public ATSplashAd splashAd;
    }

    /**
     * On the GM path the ad is shown only after a successful load. On the AT path it is shown at
     * once if already cached, otherwise from onAdLoaded when the load did not time out.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, ATSplashAdListener listener) {
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            final GMSplashAd gmSplashAd = new GMSplashAd(activity, GMAdID.SPLASH);
            GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                    .setImageAdSize(1080, 1920)
                    .setSplashPreLoad(true) //设置开屏为预加载类型
                    .setMuted(false) //配置视频广告在开屏时是否静音
                    .setTimeOut(5000) //配置广告请求超时时间
                    .setSplashButtonType(1) //设置可跳过按钮样式
                    .setDownloadType(1).build();

            // Maps GM callbacks onto the AT listener with null ad info: a show failure is reported
            // like a load failure through onNoAdError, and both skip and normal dismissal arrive
            // as onAdDismiss. It is set before loadAd, so it is in place when showAd runs in the
            // load callback.
            gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClick(null);
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow(null);
                    UnityNative.OnEvent("GMSPLASH_SHOW");
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onAdSkip() {
                    listener.onAdDismiss(null,null);
                }

                @Override
                public void onAdDismiss() {
                    listener.onAdDismiss(null,null);
                }
            });
            UnityNative.OnEvent("GMSPLASH_LOAD_START");
            // Success always reports onAdLoaded(false) and then shows the ad; failure and timeout
            // reach the listener with nothing shown.
            gmSplashAd.loadAd(gmAdSlotSplash, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    listener.onAdLoaded(false);
                    //加载完成后展示
                    gmSplashAd.showAd(container);
                    UnityNative.OnEvent("GMSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }
            });
        }else{
            ATSplashWrapper w = new ATSplashWrapper();
            ATSplashAd splashAd = new ATSplashAd(activity, ATAdID.SPLASH_PLACEMENTID, new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // An ad that loads after the timeout is neither forwarded nor shown; only the
                    // load-over event is logged.
                    if(!isTimeout){
                        listener.onAdLoaded(isTimeout);
                        w.splashAd.show(activity, container);
                    }
                    UnityNative.OnEvent("ATSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }

                @Override
                public void onNoAdError(com.anythink.core.api.AdError adError) {
                    listener.onNoAdError(adError);
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    listener.onAdShow(atAdInfo);
                    UnityNative.OnEvent("ATSPLASH_SHOW");
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    listener.onAdClick(atAdInfo);
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    // The AT extra info is dropped so both paths deliver the same null second
                    // argument.
                    listener.onAdDismiss(atAdInfo, null);
                }
            });
            w.splashAd = splashAd;
            // A ready ad is shown directly; otherwise loadAd starts a request and the show happens
            // in onAdLoaded. The load-start event is sent in both cases.
            if (splashAd.isAdReady()) {
                //广告已就绪，直接展示
                splashAd.show(activity, container);
            } else {
                splashAd.loadAd();
            }
            UnityNative.OnEvent("ATSPLASH_LOAD_START");
        }
    }

    /**
     * Warms up the four managers of the active SDK: first reward, full-screen, second reward and
     * interstitial. GM managers get null arguments and false, AT managers the activity and null.
     */
    public static void adPreLoad(Activity activity){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            GMADRewardManager.getInstance().loadRewardAd(null, null, false);
            GMADFullManager.getInstance().loadRewardAd(null, null, false);
            GMADRewardManager2.getInstance().loadRewardAd(null, null, false);
            GMADInterstitialManager.getInstance().loadRewardAd(null, null, false);
        }else{
            ATADRewardManager.getInstance().loadRewardAd(activity, null);
            ATADFullManager.getInstance().loadRewardAd(activity, null);
            ATADRewardManager2.getInstance().loadRewardAd(activity, null);
            ATADInterstitialManager.getInstance().loadRewardAd(activity, null);
        }
    }


    /**
     * Uses the same mode check as adPreLoad, so a caller gets the manager of the SDK that was
     * preloaded.
     */
    public static IAdVideoService getReward1Instance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADRewardManager.getInstance();
        }else{
            return ATADRewardManager.getInstance();
        }
    }

    public static IAdVideoService getReward2Instance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADRewardManager2.getInstance();
        }else{
            return ATADRewardManager2.getInstance();
        }
    }
    public static IAdInterService getInterInstance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADInterstitialManager.getInstance();
        }else{
            return ATADInterstitialManager.getInstance();
        }
    }
    public static IAdVideoService getFullInstance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADFullManager.getInstance();
        }else{
            return ATADFullManager.getInstance();
        }
    }
}
