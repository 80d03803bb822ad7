/*
 * Robolectric tests of LuckyDrawTipView, a dialog whose boolean constructor argument picks
 * withdraw wording (true) or draw wording (false). Both kinds print the balance from
 * XSBusiSdk.cashAmount. The withdraw button closes the dialog and calls XSBusiSdk.openWithdraw,
 * which the stub only counts. The static showLuckyDrawTipView builds the dialog on the Activity
 * held by AdVideoHelper.mainActivity, and only when that Activity is set and not finishing; the
 * show happens once the main looper has run.
 */
package com.valrera.android.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.xsbusi.XSBusiSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTipViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        // 1.5f prints as "1.5", which is the balance expected in both texts.
        XSBusiSdk.cashAmount = 1.5f;
        // The counter is static, so it is zeroed to make the later expectation of exactly one open
        // hold.
        XSBusiSdk.withdrawOpened = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(LuckyDrawTipView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void wordingFollowsTheKindAndTheButtonOpensWithdraw() {
        LuckyDrawTipView draw = new LuckyDrawTipView(activity, false);
        assertEquals("获得抽奖机会\n当前账户余额:1.5元", text(draw, R.id.drawTip));
        assertEquals("立即抽奖", text(draw, R.id.drawOp));

        LuckyDrawTipView withdraw = new LuckyDrawTipView(activity, true);
        assertEquals("获得新手提现机会\n当前账户余额:1.5元", text(withdraw, R.id.drawTip));
        assertEquals("立即提现", text(withdraw, R.id.drawOp));
        // The dialog is shown first, so isShowing turning false proves the button dismissed it.
        withdraw.show();
        withdraw.findViewById(R.id.drawOp).performClick();
        assertFalse(withdraw.isShowing());
        // The stub's openWithdraw only increments this counter, so 1 means exactly one call.
        assertEquals(1, XSBusiSdk.withdrawOpened);
    }

    @Test
    public void showsOnlyOnALiveMainActivity() {
        // Two failing cases, a missing reference and a finished Activity. The looper is idled once
        // after both, so any show either of them posted would already have run.
        AdVideoHelper.mainActivity = null;
        LuckyDrawTipView.showLuckyDrawTipView(true);
        AdVideoHelper.mainActivity = new WeakReference<>(activity);
        activity.finish();
        LuckyDrawTipView.showLuckyDrawTipView(true);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog at all proves that neither call showed one.
        assertNull(ShadowDialog.getLatestDialog());

        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        AdVideoHelper.mainActivity = new WeakReference<>(live);
        // The draw kind (false) goes through the same path; only the wording differs.
        LuckyDrawTipView.showLuckyDrawTipView(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyDrawTipView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
