/*
 * Acts as a host app in one run against the stubbed ad networks, Unity and business SDK.
 * MainActivity is stored in AdVideoHelper.mainActivity first; the tip dialog later relies on it.
 * For mediation modes 0 and 1, the cached MEDIA_SUPPORT is reset by reflection and a mode is set
 * on the shared InitConfigService. The run then shows a splash into a new container with a
 * listener that prints every callback, taps the ad, preloads, and prints the manager classes. Next
 * it prints what the stub SDKs recorded across both modes and the Unity messages logged. It ends
 * by building a withdraw grid, tapping two amounts, and opening and pressing the tip dialog.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.lanvoro.android.candy.shell.MainActivity;
import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.view.CashWithdrawItems;
import com.valrera.android.sdk.view.LuckyDrawTipView;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does a host app's part: sets AdVideoHelper.mainActivity, calls the SDK's API in both mediation
 * modes and uses its two views, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    private static void say(Object line) {
        System.out.println(line);
    }

    @Test
    public void run() throws Exception {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdVideoHelper.mainActivity = new WeakReference<>(host);
        // Init stores the GM config and the AT app id in the stubs' static fields, which the next
        // line reads back.
        MediationManger.initMediation(host);
        say("GM init: " + GMMediationAdSdk.config.appId + " " + GMMediationAdSdk.config.appName + "; AT init: " + ATSDK.appId);
        // MEDIA_SUPPORT is private, so it is reached by reflection; setInt(null, …) works because
        // the field is static.
        Field cached = MediationManger.class.getDeclaredField("MEDIA_SUPPORT");
        cached.setAccessible(true);
        for (int mode = 0; mode <= 1; mode++) {
            cached.setInt(null, -1); // the SDK reads the mode once a process: a new host run
            // ServiceManager hands out one instance per class, so this value is the one every
            // later getService(InitConfigService.class) returns.
            ServiceManager.getService(InitConfigService.class).mediation = mode;
            say("Mode " + MediationManger.getMediationSupport() + ", splash:");
            FrameLayout container = new FrameLayout(host);
            // The proxy implements every ATSplashAdListener method by printing its name and
            // arguments; returning null fits because all of them are void.
            MediationManger.showSplashAd(host, container, (ATSplashAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ATSplashAdListener.class}, (proxy, method, args) -> {
                        // A proxy receives null args for a method without parameters, such as
                        // onAdLoadTimeout.
                        say("  " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                        return null;
                    }));
            // This relies on the splash being shown synchronously; both stub splash ads add a
            // single TextView reading "AD " plus the id.
            say("  container shows: " + ((TextView) container.getChildAt(0)).getText());
            // A tap on a stub splash reports a click, removes the view and then reports a dismiss.
            container.getChildAt(0).performClick();
            MediationManger.adPreLoad(host);
            // The simple class names show which implementation the manager hands out in this mode.
            say("  managers: " + MediationManger.getReward1Instance().getClass().getSimpleName() + " "
                    + MediationManger.getReward2Instance().getClass().getSimpleName() + " "
                    + MediationManger.getFullInstance().getClass().getSimpleName() + " "
                    + MediationManger.getInterInstance().getClass().getSimpleName());
        }
        // The stubs' request lists are static and never cleared, so these hold the loads of both
        // modes, in order.
        say("AT loads: " + ATSDK.requests + "\nGM loads: " + GMMediationAdSdk.requests);
        // The Unity stub logs each message under the tag "UnityPlayer", which is where ShadowLog
        // collects them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            say("Unity: " + item.msg);
        }
        say("AT ids: full " + ATAdID.getAdID(ATAdID.FULL_VIDEO) + ", interstitial " + ATAdID.getAdID(ATAdID.INTERSTITIAL));

        // succCount is not set here, so it stays below 3 in a fresh run, and open amounts may
        // print as "???", as CashWithdrawItemsTest expects below the threshold.
        XSBusiSdk.questionMarkNum = 3;
        XSBusiSdk.cashAmount = 0.3f;
        List<WithdrawItemV3> items = new ArrayList<>();
        for (String balance : new String[]{"0.3", "1", "5", "10", "20", "50", "100"}) {
            WithdrawItemV3 item = new WithdrawItemV3();
            // size()+1 numbers the items 1 to 7 in list order.
            item.id = items.size() + 1;
            item.balance = balance;
            item.type = item.id == 1 ? 1 : 0; // 0.3 is claimed
            items.add(item);
        }
        CashWithdrawItems grid = new CashWithdrawItems(host, item -> say("  handler: item " + item.id));
        say("Withdraw grid:");
        grid.updateItems(items);
        for (int row = 0; row < grid.getChildCount(); row++) {
            StringBuilder line = new StringBuilder("  row:");
            for (int slot = 0; slot < 3; slot++) {
                ViewGroup cell = (ViewGroup) ((ViewGroup) grid.getChildAt(row)).getChildAt(slot);
                TextView amount = (TextView) cell.getChildAt(0);
                // Invisible slots add nothing to the line, and the selected amount is tagged.
                line.append(cell.getVisibility() == ViewGroup.VISIBLE ? " " + amount.getText() + (amount.isSelected() ? "(selected)" : "") : "");
            }
            say(line);
        }
        // Row 1, slot 1 is list index 4, item 5 with balance "20". Tapping it prints the handler
        // line.
        say("  tap on item 5:");
        ((ViewGroup) ((ViewGroup) grid.getChildAt(1)).getChildAt(1)).getChildAt(0).performClick();
        // itemValue1 is the first amount, the claimed 0.3. Its tap gives a toast, which appears
        // only after the looper idles.
        grid.findViewById(R.id.itemValue1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        say("  tap on 0.3元, toast: " + ShadowToast.getTextOfLatestToast());

        // true asks for the withdraw wording; it shows on host, stored at the start and still
        // live.
        LuckyDrawTipView.showLuckyDrawTipView(true);
        shadowOf(Looper.getMainLooper()).idle();
        LuckyDrawTipView tip = (LuckyDrawTipView) ShadowDialog.getLatestDialog();
        TextView button = tip.findViewById(R.id.drawOp);
        // The tip text has a line break, replaced so the tip prints on one line.
        say("Tip: " + ((TextView) tip.findViewById(R.id.drawTip)).getText().toString().replace('\n', ' ') + " [" + button.getText() + "]");
        // The button dismisses the dialog and calls openWithdraw, which the stub counts in
        // withdrawOpened.
        button.performClick();
        say("  after the button: showing " + tip.isShowing() + ", withdraw opened " + XSBusiSdk.withdrawOpened + "x");
    }
}
