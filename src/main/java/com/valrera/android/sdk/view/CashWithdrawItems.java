/*
 * Shows withdrawal options as a vertical stack of rows with three slots each and keeps one
 * selectable option highlighted. updateItems fills the rows from a list of WithdrawItemV3, reusing
 * inflated row views cached by row number, records each item's slot views under its id, then calls
 * setSelected. Clicks and setSelected share selectedId: a click moves it, setSelected marks the
 * matching amount view or falls back to the first selectable item, and each selection is reported
 * through ActionHandler.showItemTip. Type 1 items with residue 0 count as already claimed and
 * can't be selected.
 */
package com.valrera.android.sdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.utils.SafeToast;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;
import com.valrera.android.xsbusi.utils.Utils;

import java.util.List;

public class CashWithdrawItems extends LinearLayout {
    private List<WithdrawItemV3> mWithdrawItems;
    private ActionHandler mHandler;

    /**
     * Row views keyed by row number (item index / 3); entries are only added, so rows inflated for
     * a longer list stay cached for reuse.
     */
    private SparseArray<View> withdrawItemViewCache = new SparseArray<>();//viewCache
    /**
     * Maps item id to that item's slot views {container, amount text, status image}; cleared on
     * each update, and a repeated id keeps only the later item's slot.
     */
    private SparseArray<View[]> itemIdView = new SparseArray<>();
    /**
     * Starts at 0 and becomes -1 when nothing is selectable; while it is -1, setSelected selects
     * nothing by itself until a click sets a real id.
     */
    private int selectedId = 0;

    public CashWithdrawItems(Context context, ActionHandler handler) {
        super(context);
        mHandler = handler;
        init();
    }

    public void init(){
        setOrientation(VERTICAL);
    }

    /**
     * A null or empty list is ignored and the current rows stay. Item i goes to row i / 3, slot i
     * % 3: with 7 items, index 4 lands in row 1, slot 1, and row 2 holds only index 6, its other
     * two slots left invisible.
     */
    public void updateItems(List<WithdrawItemV3> items){
        if(items == null || items.isEmpty()){
            return;
        }
        mWithdrawItems = items;
        // Cached rows are detached here before being added again, since a view that still has a
        // parent can't be added to a layout.
        removeAllViews();
        itemIdView.clear();
        int index = 0;
        for (final WithdrawItemV3 item : items) {
            ViewHolder vh = null;
            View root = withdrawItemViewCache.get(index / 3);
            if (root == null) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.dbz_item_withdraw_layout, null);
                vh = new ViewHolder(root);
                root.setTag(vh);
                withdrawItemViewCache.put(index / 3, root);
            } else {
                vh = (ViewHolder) root.getTag();
            }

            // The first item of a row hides all three slots and attaches the row; only slots that
            // receive an item are made visible below, so unused slots keep their space but show
            // nothing.
            if (index % 3 == 0) {
                vh.clearView();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.topMargin = Utils.dip2px(getContext(), 4);
                addView(vh.itemView, lp);
            }

            View itemView = vh.item[index % 3][ViewHolder.INDEX_ITEMVIEW];
            TextView tvAmount = (TextView) vh.item[index % 3][ViewHolder.INDEX_TVAMOUNT];
            ImageView tvStatus = (ImageView) vh.item[index % 3][ViewHolder.INDEX_TVSTATUS];

            tvAmount.setSelected(false);
            // A claimed item only pulses and shows a toast. Otherwise a new id re-runs
            // setSelected, then the tip for the selected item is requested.
            tvAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showScaleAnim(itemView);
                    if (item.type == 1 && item.residue == 0) {
                        SafeToast.show(getContext(), "已领取该福利", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (item.id != selectedId) {
                        selectedId = item.id;
                        setSelected();
                    }
                    showItemTip(getSelectedItem());
                }
            });
            itemView.setVisibility(VISIBLE);
            itemIdView.put(item.id, vh.item[index % 3]);

            // The real amount shows when the balance string is "0.3" or when getQuestionMarkNum is
            // at most getSUCCCount; otherwise it is hidden as "???元".
            if("0.3".equals(item.balance) || XSBusiSdk.getQuestionMarkNum() <= XSBusiSdk.getSUCCCount()) {
                tvAmount.setText(item.balance + "元");
            }else{
                tvAmount.setText("???元");
            }

            // The corner badge appears only for the "0.3" item, with one image while residue
            // remains and another once it is used up.
            if("0.3".equals(item.balance)){
                tvStatus.setVisibility(VISIBLE);
                if (item.residue > 0) {
                    tvStatus.setImageResource(R.mipmap.dbz_ic_coner_withdraw_item);
                } else {
                    tvStatus.setImageResource(R.mipmap.dbz_ic_coner_withdraw_item_hasdraw);
                }
            }else{
                tvStatus.setVisibility(GONE);
            }

            // Claimed type 1 items get fixed grey text and the claimed background; all others use
            // selectors whose look follows the selected state set by setSelected.
            if (item.type == 1) {
                if (item.residue > 0) {
                    tvAmount.setTextColor(getResources().getColorStateList(R.drawable.dbz_withdraw_text2_selector));
                    tvAmount.setBackgroundResource(R.drawable.dbz_withdraw_btn1_selector);
                } else {
                    tvAmount.setTextColor(Color.parseColor("#898989"));
                    tvAmount.setBackgroundResource(R.mipmap.dbz_ic_withdrawitem_hasdraw);
                }
            } else {
                tvAmount.setTextColor(getResources().getColorStateList(R.drawable.dbz_withdraw_text2_selector));
                tvAmount.setBackgroundResource(R.drawable.dbz_withdraw_btn1_selector);
            }
            index++;
        }

        setSelected();
    }

    public interface ActionHandler{
        public void showItemTip(WithdrawItemV3 item);
    }
    AnimatorSet animatorSet;
    /**
     * Cancels any running pulse first so rapid clicks restart it instead of stacking; the view
     * scales from 1.1 back to 1.0 over 200 ms.
     */
    private void showScaleAnim(View view) {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);

        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    private void showItemTip(WithdrawItemV3 item){
        if(item == null){
            return;
        }
        mHandler.showItemTip(item);
    }


    /**
     * Wraps one inflated row; item[slot][INDEX_*] gives a slot's container, amount text or status
     * image for slots 0 to 2.
     */
    class ViewHolder{
        public View itemView;
        public View itemView1;
        public View itemView2;
        public View itemView3;
        public View[] item1;
        public View[] item2;
        public View[] item3;
        public View[][] item;

        public TextView tvAmount1;
        public TextView tvAmount2;
        public TextView tvAmount3;

        public ImageView tvStatus1;
        public ImageView tvStatus2;
        public ImageView tvStatus3;

        public static final int INDEX_ITEMVIEW = 0;
        public static final int INDEX_TVAMOUNT = 1;
        public static final int INDEX_TVSTATUS = 2;
        public ViewHolder(View root){
            itemView = root;
            itemView1 = itemView.findViewById(R.id.item1);
            itemView2 = itemView.findViewById(R.id.item2);
            itemView3 = itemView.findViewById(R.id.item3);

            tvAmount1 = itemView.findViewById(R.id.itemValue1);
            tvAmount1.getPaint().setFakeBoldText(true);
            tvAmount2 = itemView.findViewById(R.id.itemValue2);
            tvAmount2.getPaint().setFakeBoldText(true);
            tvAmount3 = itemView.findViewById(R.id.itemValue3);
            tvAmount3.getPaint().setFakeBoldText(true);

            tvStatus1 = itemView.findViewById(R.id.itemStatus1);
            tvStatus2 = itemView.findViewById(R.id.itemStatus2);
            tvStatus3 = itemView.findViewById(R.id.itemStatus3);

            item1 = new View[]{itemView1, tvAmount1, tvStatus1};
            item2 = new View[]{itemView2, tvAmount2, tvStatus2};
            item3 = new View[]{itemView3, tvAmount3, tvStatus3};
            item = new View[][]{item1, item2, item3};
        }

        public void clearView(){
            itemView1.setVisibility(INVISIBLE);
            itemView2.setVisibility(INVISIBLE);
            itemView3.setVisibility(INVISIBLE);
        }

    }

    /**
     * The first pass marks the amount view whose id equals selectedId, unless that item is
     * claimed, and clears the rest. If nothing was marked, the second pass takes the first
     * unclaimed item in list order and stops there. Example: ids 5 (claimed), 8, 9 with selectedId
     * 0 select 8. With no unclaimed item, onNoItemSelected sets -1.
     */
    private void setSelected(){
        if(selectedId==-1 || itemIdView.size() == 0){
            onNoItemSelected();
            return;
        }
        if(mWithdrawItems == null || mWithdrawItems.isEmpty()){
            onNoItemSelected();
            return;
        }
        boolean itemSelected = false;
        for(int i=0;i<itemIdView.size(); i++){
            TextView showAmountTV = (TextView) itemIdView.valueAt(i)[ViewHolder.INDEX_TVAMOUNT];
            if(itemIdView.keyAt(i) == selectedId){
                // Non-null here because every key in itemIdView comes from mWithdrawItems.
                WithdrawItemV3 selectedItem = getSelectedItem();
                if(selectedItem.type == 1 && selectedItem.residue == 0){
                    showAmountTV.setSelected(false);
                }else{
                    showAmountTV.setSelected(true);
                    onItemSelected(selectedItem);
                    itemSelected = true;
                }
            }else{
                showAmountTV.setSelected(false);
            }
        }
        if(itemSelected){
            return;
        }
        for(WithdrawItemV3 item:mWithdrawItems){
            if(item.type == 1 && item.residue == 0){
                continue;
            }
            View[] views = itemIdView.get(item.id);
            if(views != null){
                selectedId = item.id;
                views[ViewHolder.INDEX_TVAMOUNT].setSelected(true);
                onItemSelected(item);
                itemSelected = true;
            }
            break;
        }
        if(!itemSelected){
            onNoItemSelected();
        }
    }

    /**
     * showItemTip ignores null, so the handler is not called when the selection is cleared.
     */
    private void onNoItemSelected(){
        selectedId = -1;
        showItemTip(null);
    }
    private void onItemSelected(WithdrawItemV3 item){
        showItemTip(item);
    }

    /**
     * Linear search by selectedId; returns null when the list is null or empty or no item has that
     * id, for example while selectedId is -1.
     */
    public WithdrawItemV3 getSelectedItem(){
        if(mWithdrawItems == null || mWithdrawItems.isEmpty()){
            return null;
        }
        for (WithdrawItemV3 item:mWithdrawItems) {
            if(item.id == selectedId){
                return item;
            }
        }
        return null;
    }

}
