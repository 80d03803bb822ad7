/*
 * Robolectric tests of the candy shell: each starts MainActivity, switches tabs by clicking the
 * radio buttons, taps list rows and follows the started intents into the detail or web screens,
 * checking what they show. Since the main looper runs tasks only when idled, every step that posts
 * work is followed by idle(). Started activities are not launched on their own: openFirst and the
 * privacy test take the recorded intent and build the next screen from it.
 */
package com.lanvoro.android.candy.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.activity.CandyDetailActivity;
import com.lanvoro.android.candy.shell.activity.WebViewActivity;
import com.lanvoro.android.candy.shell.bean.CandyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper now, such as list layout, so views exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        // Idle so the page switch and layout finish before the caller asserts.
        idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Taps the list's first item and opens the detail screen with the intent that the tap sent. */
    private CandyDetailActivity openFirst(int listId) {
        // Row 0 must already be laid out; getNextStartedActivity also removes the intent, so later
        // calls see only newer starts.
        list(listId).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CandyDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CandyDetailActivity.class, intent).setup().get();
    }

    private static void assertDetail(CandyDetailActivity detail, String barTitle, CandyBean candy) {
        assertEquals(barTitle, ((TextView) detail.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals(candy.getTitle(), ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(candy.getContent(), ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
    }

    private static int pictureOf(View item) {
        // Compares drawables by the resource id they were built from, so tests can check a row's
        // picture.
        return shadowOf(((ImageView) item.findViewById(R.id.item_iv)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void tabsShowTheirPagesAndSwipingDoesNotPage() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Tabs map to pages as rb_3 to 2, rb_2 to 1, rb_1 to 0; starting from page 0 with rb_3
        // makes each assertion see a change.
        tab(R.id.rb_3);
        assertEquals(2, pager.getCurrentItem());
        tab(R.id.rb_2);
        assertEquals(1, pager.getCurrentItem());
        tab(R.id.rb_1);
        assertEquals(0, pager.getCurrentItem());
        long start = SystemClock.uptimeMillis();
        // Down at x 300, moves to 250 and 100, up at 20, all at y 200 and 20 ms apart: a 280-pixel
        // leftward drag that must leave page 0 in place.
        int[][] swipe = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 20}};
        for (int i = 0; i < swipe.length; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, swipe[i][0], swipe[i][1], 200, 0));
        }
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void assetsLoadIntoTheLists() {
        // Make and colour rows carry nums 1 to 7 in order; indexing nums by position makes an
        // eighth entry fail the test.
        List<String> nums = Arrays.asList("1", "2", "3", "4", "5", "6", "7");
        for (List<CandyBean> candies : Arrays.asList(activity.getCandyQuWenList(), activity.getCandyMakeList(),
                activity.getCandySortList(), activity.getCandyOtherList(), activity.getCandyColorList())) {
            assertFalse(candies.isEmpty());
            for (CandyBean candy : candies) {
                // Every row of all five lists needs a non-empty title and content.
                assertFalse(candy.getTitle().isEmpty() || candy.getContent().isEmpty());
            }
        }
        for (List<CandyBean> pictured : Arrays.asList(activity.getCandyMakeList(), activity.getCandyColorList())) {
            for (int i = 0; i < pictured.size(); i++) {
                assertEquals(nums.get(i), pictured.get(i).getNum());
            }
        }
    }

    @Test
    public void homeListsOpenTheDetailWithTheirBarTitle() {
        CandyDetailActivity detail = openFirst(R.id.rv_quwen);
        assertDetail(detail, "糖果趣闻", activity.getCandyQuWenList().get(0));
        // The back area finishes the detail screen.
        detail.findViewById(R.id.rl_back).performClick();
        assertTrue(detail.isFinishing());

        View make = list(R.id.rv_make).getChildAt(1);
        assertEquals(activity.getCandyMakeList().get(1).getTitle(), text(make, R.id.item_title));
        // Row 1, num 2, must show the candy_make_two picture.
        assertEquals(R.mipmap.candy_make_two, pictureOf(make));
        // Because the earlier intent was consumed, this opens the make list's first row.
        assertDetail(openFirst(R.id.rv_make), "糖果制作", activity.getCandyMakeList().get(0));
    }

    @Test
    public void findListsShowSortsAndColours() {
        // Switches to the Find page before its rows are read.
        tab(R.id.rb_2);
        assertDetail(openFirst(R.id.rv_sort), "糖果分类", activity.getCandySortList().get(0));
        View colour = list(R.id.rv_color).getChildAt(2);
        // Colour rows put the content, not the title, into item_title; row 2, num 3, shows
        // candy_color_three.
        assertEquals(activity.getCandyColorList().get(2).getContent(), text(colour, R.id.item_title));
        assertEquals(R.mipmap.candy_color_three, pictureOf(colour));
    }

    @Test
    public void mineListsOthersAndOpensThePrivacyPage() {
        tab(R.id.rb_3);
        View other = list(R.id.rv_other).getChildAt(0);
        assertEquals(activity.getCandyOtherList().get(0).getTitle(), text(other, R.id.item_title));
        // Other rows show both title and content.
        assertEquals(activity.getCandyOtherList().get(0).getContent(), text(other, R.id.item_content));

        activity.findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The privacy click sends the asset page in the webUrl extra.
        assertEquals("file:///android_asset/privacy.html", intent.getStringExtra("webUrl"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        // The client reports the link as handled and loads it in the same WebView itself.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/"));
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());
        final boolean[] cancelled = {false};
        // The client must cancel on any SSL error; the error argument is null, so it is expected
        // to cancel without reading it.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void detailWithoutCandyStaysBlank() {
        Intent intent = new Intent(activity, CandyDetailActivity.class).putExtra("type", 1);
        CandyDetailActivity detail = Robolectric.buildActivity(CandyDetailActivity.class, intent).setup().get();
        // An intent with type 1 but no candy gives a blank bar title and title instead of data.
        assertEquals("", ((TextView) detail.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
    }
}
