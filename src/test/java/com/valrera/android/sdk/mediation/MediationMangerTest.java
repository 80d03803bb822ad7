/*
 * Robolectric tests of MediationManger in both modes: mode 0 uses the AT managers and mode 1 the
 * GM managers. host() sets up what the host app would: it resets the cached mode and the static
 * request, show and channel records of the SDK classes and ATAdID, sets the mode on
 * InitConfigService, starts a MainActivity, stores it in AdVideoHelper.mainActivity and, when
 * asked, runs initMediation. A proxy listener records splash callbacks in order, and unityEvents()
 * reads the events sent to Unity from the log, so each test can compare call sequences.
 */
package com.valrera.android.sdk.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.lanvoro.android.candy.shell.MainActivity;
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
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationMangerTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> heard = new ArrayList<>();
    /** Hears each callback's name, with onAdLoaded's isTimeout. */
    private final ATSplashAdListener listener = (ATSplashAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{ATSplashAdListener.class}, (proxy, method, args) -> {
                // A Boolean first argument is appended, giving entries such as onAdLoaded false;
                // no-argument callbacks have null args and are recorded by name alone.
                heard.add(method.getName() + (args != null && args[0] instanceof Boolean ? " " + args[0] : ""));
                return null;
            });

    /** The host app's part: its main activity and the mode that the config service holds. */
    private void host(int mode, boolean initialised) throws Exception {
        Field cached = MediationManger.class.getDeclaredField("MEDIA_SUPPORT");
        cached.setAccessible(true);
        // MEDIA_SUPPORT caches the mode; -1 makes the next getMediationSupport read the config
        // again.
        cached.setInt(null, -1);
        ServiceManager.getService(InitConfigService.class).mediation = mode;
        ATSDK.appId = null;
        GMMediationAdSdk.config = null;
        // These records are static, so without clearing they would carry over from earlier tests
        // and hosts.
        ATSDK.requests.clear();
        GMMediationAdSdk.requests.clear();
        GMMediationAdSdk.shown.clear();
        ATAdID.hashMapFull.clear();
        ATAdID.hashMapReward.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ChannelTools reads the channel through this reference.
        AdVideoHelper.mainActivity = new WeakReference<>(activity);
        container = new FrameLayout(activity);
        if (initialised) {
            // Leaving initialised false keeps both SDKs unconfigured, which the no-init splash
            // test needs.
            MediationManger.initMediation(activity);
        }
    }

    private static List<String> unityEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            // Keeps only the last space-separated word of each UnityPlayer log message, the event
            // name.
            events.add(item.msg.substring(item.msg.lastIndexOf(' ') + 1));
        }
        return events;
    }

    @Before
    public void setUp() throws Exception {
        host(0, true);
    }

    @Test
    public void modeIsReadOnceUnlessItIsMinusOne() throws Exception {
        host(-1, false);
        InitConfigService config = ServiceManager.getService(InitConfigService.class);
        // A mode of -1 is returned but not cached; the first other value, 1, is cached and
        // outlives the config's later change to 0.
        assertEquals(-1, MediationManger.getMediationSupport());
        config.mediation = 1;
        assertEquals(1, MediationManger.getMediationSupport());
        config.mediation = 0;
        assertEquals(1, MediationManger.getMediationSupport());
    }

    @Test
    public void initialisesBothNetworks() {
        // initMediation hands the GM app key and app name and the AT app id and secret to the two
        // SDKs.
        assertEquals(GMAdID.ADKEY, GMMediationAdSdk.config.appId);
        assertEquals("糖果小百科", GMMediationAdSdk.config.appName);
        assertEquals(ATAdID.APPID, ATSDK.appId);
        assertEquals(ATAdID.APP_SECRET, ATSDK.appKey);
    }

    @Test
    public void gmSplashReachesTheListenerAndUnity() throws Exception {
        host(1, true);
        MediationManger.showSplashAd(activity, container, listener);
        // Clicking the splash view drives click and dismiss, after which the container is emptied.
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onAdLoaded false", "onAdShow", "onAdClick", "onAdDismiss"), heard);
        assertEquals(0, container.getChildCount());
        // GM reports load start, show and load over to Unity and makes one request, for the GM
        // splash id.
        assertEquals(Arrays.asList("GMSPLASH_LOAD_START", "GMSPLASH_SHOW", "GMSPLASH_LOAD_OVER"), unityEvents());
        assertEquals(Arrays.asList(GMAdID.SPLASH), GMMediationAdSdk.requests);
    }

    @Test
    public void atSplashReachesTheListenerAndUnity() {
        MediationManger.showSplashAd(activity, container, listener);
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onAdLoaded false", "onAdShow", "onAdClick", "onAdDismiss"), heard);
        // AT mode gives the same listener sequence but a different Unity order, with load start
        // last.
        assertEquals(Arrays.asList("ATSPLASH_SHOW", "ATSPLASH_LOAD_OVER", "ATSPLASH_LOAD_START"), unityEvents());
    }

    @Test
    public void atSplashTimedOutLoadIsNotShownAndAReadyAdSkipsLoading() {
        // Loading a splash beforehand leaves an ad ready: showSplashAd then only shows it, and the
        // request count stays at that one load.
        new ATSplashAd(activity, ATAdID.SPLASH_PLACEMENTID, listener).loadAd();
        heard.clear();
        MediationManger.showSplashAd(activity, container, listener);
        assertEquals(Arrays.asList("onAdShow"), heard);
        assertEquals(1, ATSDK.requests.size());

        heard.clear();
        // A late onAdLoaded with isTimeout true reaches no listener and adds no second view, yet
        // still sends load over to Unity.
        ATSplashAd.latest.listener.onAdLoaded(true);
        assertTrue(heard.isEmpty());
        assertEquals(1, container.getChildCount());
        assertEquals("ATSPLASH_LOAD_OVER", unityEvents().get(unityEvents().size() - 1));
    }

    @Test
    public void splashWithoutInitFailsInBothModes() throws Exception {
        host(0, false);
        MediationManger.showSplashAd(activity, container, listener);
        host(1, false);
        MediationManger.showSplashAd(activity, container, listener);
        // Without initMediation both modes report onNoAdError once and add nothing to the
        // container.
        assertEquals(Arrays.asList("onNoAdError", "onNoAdError"), heard);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void preloadAsksForTheFourSlotsOfTheMode() throws Exception {
        MediationManger.adPreLoad(activity);
        // Preload asks in a fixed order: first reward, full video, second reward, interstitial.
        assertEquals(Arrays.asList(ATAdID.getRewardAdId(), ATAdID.getAdID(ATAdID.FULL_VIDEO), ATAdID.getReward2AdId(),
                ATAdID.getInterAdId()), ATSDK.requests);

        host(1, true);
        MediationManger.adPreLoad(activity);
        assertEquals(Arrays.asList(GMAdID.getRewardAdId(), GMAdID.getFullAdId(), GMAdID.getReward2AdId(),
                GMAdID.getInterAdId()), GMMediationAdSdk.requests);
        // Preloading shows nothing; a load with isShow true then shows the reward placement.
        assertTrue(GMMediationAdSdk.shown.isEmpty());
        GMADRewardManager.getInstance().loadRewardAd(activity, null, true);
        assertEquals(Arrays.asList(GMAdID.getRewardAdId()), GMMediationAdSdk.shown);
    }

    @Test
    public void gettersGiveTheSingletonsOfTheMode() throws Exception {
        assertSame(ATADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(ATADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(ATADInterstitialManager.getInstance(), MediationManger.getInterInstance());
        assertSame(ATADFullManager.getInstance(), MediationManger.getFullInstance());
        // Switching to mode 1 through host resets the cache, so the same getters now return the GM
        // managers.
        host(1, true);
        assertSame(GMADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(GMADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(GMADInterstitialManager.getInstance(), MediationManger.getInterInstance());
        assertSame(GMADFullManager.getInstance(), MediationManger.getFullInstance());
    }

    @Test
    public void placementIdsFollowTheChannel() {
        assertEquals("b62ff5e2e9e71e", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        assertEquals("b62ff5e2d6947f", ATAdID.getAdID(ATAdID.REWARD_VIDEO));
        assertEquals("b62ff5e2f468b9", ATAdID.getAdID(ATAdID.INTERSTITIAL));
        // Each known type has a default id and an unknown type gives null.
        assertNull(ATAdID.getAdID("splash"));
        ATAdID.hashMapFull.put("official", "channel-full");
        // The test expects the manifest channel to be official, so this entry replaces the default
        // full-video id.
        assertEquals("channel-full", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        ATAdID.hashMapReward.put("official", "channel-reward");
        // An entry in the reward map leaves the interstitial id unchanged.
        assertEquals("b62ff5e2f468b9", ATAdID.getAdID(ATAdID.INTERSTITIAL));
        AdVideoHelper.mainActivity = null;
        // With no main activity the channel is null, so the default returns though the entry is
        // still in the map.
        assertEquals("b62ff5e2e9e71e", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        assertEquals("b62ff5e2dc4ce9", ATAdID.getReward2AdId());
        assertEquals("102119980", GMAdID.getReward2AdId());
    }
}
