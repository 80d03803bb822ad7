/*
 * Robolectric tests of the CashWithdrawItems grid, built on a fresh Activity with a handler that
 * records the id of every item it is given. Each test sets the static XSBusiSdk counters, feeds
 * WithdrawItemV3 lists through updateItems and reads the result by position: grid child i is a
 * row, its child j is a slot, and the slot's first child is the amount TextView. They expect rows
 * of three, masked amounts and corner badges, a toast on a claimed amount, and a selection that
 * survives or moves across updates. The selection is read through getSelectedItem and the handler
 * history.
 */
package com.valrera.android.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrera.android.sdk.R;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CashWithdrawItemsTest {
    /**
     * Ids passed to the grid's handler, in call order and with repeats, so tests can compare whole
     * sequences.
     */
    private final List<Integer> tips = new ArrayList<>();
    private CashWithdrawItems grid;

    /**
     * In these tests type 1 with residue 0 marks a claimed item; id 2 has type 1 but residue 1 and
     * is treated as open.
     */
    private static WithdrawItemV3 item(int id, String balance, int type, int residue) {
        WithdrawItemV3 item = new WithdrawItemV3();
        item.id = id;
        item.balance = balance;
        item.type = type;
        item.residue = residue;
        return item;
    }

    /** Seven amounts: id 1 is the claimed "0.3", ids 2-7 are open. */
    private static List<WithdrawItemV3> items() {
        List<WithdrawItemV3> items = new ArrayList<>(Collections.singletonList(item(1, "0.3", 1, 0)));
        for (int id = 2; id <= 7; id++) {
            // Balance is id times ten, so id 5 is "50". It sits at list index 4, which is row 4/3
            // = 1 and slot 4%3 = 1, the cell the first test reads as "50元".
            items.add(item(id, String.valueOf(id * 10), id == 2 ? 1 : 0, 1));
        }
        return items;
    }

    private View slot(int row, int slot) {
        // The cast holds because every grid child is a row ViewGroup. A row or slot index past the
        // end gives null and then fails on the cast or the call.
        return ((android.view.ViewGroup) grid.getChildAt(row)).getChildAt(slot);
    }

    private TextView amount(int row, int slot) {
        return (TextView) ((android.view.ViewGroup) slot(row, slot)).getChildAt(0);
    }

    @Before
    public void setUp() {
        // Masking depends on these static values, so each test starts from zero rather than from
        // what an earlier test left.
        XSBusiSdk.succCount = 0;
        XSBusiSdk.questionMarkNum = 0;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new CashWithdrawItems(activity, item -> tips.add(item.id));
    }

    @Test
    public void amountsFillRowsOfThreeAndTheFirstOpenOneIsSelected() {
        grid.updateItems(items());
        // Seven items make 3 + 3 + 1, so three rows.
        assertEquals(3, grid.getChildCount());
        assertEquals(View.VISIBLE, slot(2, 0).getVisibility());
        // The unused slots of the last row are INVISIBLE rather than GONE, so they still take
        // their space in the row.
        assertEquals(View.INVISIBLE, slot(2, 1).getVisibility());
        assertEquals("50元", amount(1, 1).getText().toString());
        // Slot (0,1) holds id 2, the first item that is not claimed, because id 1 in slot (0,0) is
        // claimed.
        assertTrue(amount(0, 1).isSelected());
        // The update itself reports the chosen item to the handler once, with no tap.
        assertEquals(Arrays.asList(2), tips);
    }

    @Test
    public void amountsStayMaskedUntilEnoughSuccessesAndOnlyTheSmallestHasABadge() {
        XSBusiSdk.questionMarkNum = 2;
        XSBusiSdk.succCount = 1;
        grid.updateItems(items());
        assertEquals("0.3元", amount(0, 0).getText().toString());
        // One success against a threshold of two, so the open amount is shown as "???".
        assertEquals("???元", amount(0, 1).getText().toString());
        // The same ImageView is read again after the second update, which shows that updateItems
        // reuses the existing views rather than building new ones.
        ImageView badge = grid.findViewById(R.id.itemStatus1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // getCreatedFromResId reports the resource the drawable was loaded from, which tells the
        // claimed badge from the plain one.
        assertEquals(R.mipmap.dbz_ic_coner_withdraw_item_hasdraw, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, grid.findViewById(R.id.itemStatus2).getVisibility());

        // Successes now equal questionMarkNum, and id 1 is reopened with residue 1, so the amount
        // shows and the badge changes to the plain corner image.
        XSBusiSdk.succCount = 2;
        List<WithdrawItemV3> open = items();
        open.get(0).residue = 1;
        grid.updateItems(open);
        assertEquals("20元", amount(0, 1).getText().toString());
        assertEquals(R.mipmap.dbz_ic_coner_withdraw_item, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aClaimedAmountShowsTheToastAndIsNeverSelected() {
        grid.updateItems(items());
        // The update already reported id 2, so the list is cleared to check that the tap adds
        // nothing.
        tips.clear();
        TextView claimed = amount(0, 0);
        assertEquals(Color.parseColor("#898989"), claimed.getCurrentTextColor());
        claimed.performClick();
        // The toast is only recorded once the main looper has run the queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已领取该福利", ShadowToast.getTextOfLatestToast());
        assertFalse(claimed.isSelected());
        assertTrue(tips.isEmpty());
    }

    @Test
    public void aTapSelectsAndUpdatesKeepOrReplaceTheSelection() {
        grid.updateItems(items());
        // Row 1, slot 2 is list index 5, which is id 6.
        amount(1, 2).performClick();
        assertTrue(amount(1, 2).isSelected());
        assertFalse(amount(0, 1).isSelected());
        assertEquals(6, grid.getSelectedItem().id);

        grid.updateItems(items());
        assertEquals(6, grid.getSelectedItem().id);

        // Index 5 is id 6. Giving it type 1 and residue 0 makes it claimed, so the kept selection
        // must move.
        List<WithdrawItemV3> sixClaimed = items();
        sixClaimed.get(5).type = 1;
        sixClaimed.get(5).residue = 0;
        grid.updateItems(sixClaimed);
        // It falls back to id 2, the first open item.
        assertEquals(2, grid.getSelectedItem().id);
        // The history starts with 2 from the first update and ends with 2 from the fallback.
        // Between them, id 6 is reported three times across the tap and the later updates.
        assertEquals(Arrays.asList(2, 6, 6, 6, 2), tips);

        // Null and an empty list both leave the grid as it was: three rows, with id 2 still
        // selected.
        grid.updateItems(null);
        grid.updateItems(new ArrayList<>());
        assertEquals(3, grid.getChildCount());
        assertEquals(2, grid.getSelectedItem().id);
    }
}
