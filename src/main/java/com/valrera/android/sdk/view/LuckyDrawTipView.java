/*
 * Builds a prompt telling the user they have a withdrawal or lottery chance, with the current cash
 * amount; its single button closes it and opens the withdraw screen. showLuckyDrawTipView creates
 * and shows it on the UI thread of the activity held by AdVideoHelper.mainActivity.
 */
package com.valrera.android.sdk.view;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.xsbusi.XSBusiSdk;

public class LuckyDrawTipView extends BaseInterView {

    private ViewGroup luckyDrawTipSpan;
    private TextView tvDrawTip;
    private TextView tvDrawOp;

    private boolean isWithdrawTip = false;
    /**
     * isWithdrawTip is unboxed, so a null argument throws NullPointerException; it is stored
     * before initView, which branches on it, and the layout is set first so the lookups in
     * initView find their views.
     */
    public LuckyDrawTipView(Activity activity, Boolean isWithdrawTip) {
        super(activity);
        this.isWithdrawTip = isWithdrawTip;
        setContentView(R.layout.dbz_dialog_luckydrawtip_layout);
        initView();
    }

    private void initView(){
        luckyDrawTipSpan = findViewById(R.id.drawTipSpan);
        tvDrawTip = findViewById(R.id.drawTip);
        tvDrawTip.getPaint().setFakeBoldText(true);
        tvDrawOp = findViewById(R.id.drawOp);
        tvDrawOp.getPaint().setFakeBoldText(true);

        // Both texts embed XSBusiSdk.getCashAmount() at construction time, so the amount shown
        // does not change while the view is open.
        if(isWithdrawTip){
            tvDrawTip.setText(Html.fromHtml("获得<font color=#E21322>新手提现</font>机会<br/>当前账户余额:<font color=#E21322>"+XSBusiSdk.getCashAmount()+"</font>元"));
            tvDrawOp.setText("立即提现");
        }else{
            tvDrawTip.setText(Html.fromHtml("获得<font color=#E21322>抽奖</font>机会<br/>当前账户余额:<font color=#E21322>"+XSBusiSdk.getCashAmount()+"</font>元"));
            tvDrawOp.setText("立即抽奖");
        }

        // Both modes lead to XSBusiSdk.openWithdraw; only the wording differs.
        tvDrawOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                XSBusiSdk.openWithdraw();
            }
        });
    }

    /**
     * Returns the drawTipSpan view found in initView; it is null until initView has run.
     */
    @Override
    public View getContentView() {
        return luckyDrawTipSpan;
    }

    /**
     * Does nothing if there is no live, unfinished main activity. The work is posted to the UI
     * thread, so this can be called from any thread; the activity is read and checked again when
     * the runnable runs.
     */
    public static void showLuckyDrawTipView(boolean isWithdrawTip){
        if(AdVideoHelper.mainActivity == null || AdVideoHelper.mainActivity.get() == null || AdVideoHelper.mainActivity.get().isFinishing()){
            return;
        }
        AdVideoHelper.mainActivity.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = AdVideoHelper.mainActivity == null ? null : AdVideoHelper.mainActivity.get();
                if(activity == null || activity.isFinishing()){
                    return;
                }
                LuckyDrawTipView drawTipView = new LuckyDrawTipView(activity, isWithdrawTip);
                drawTipView.show();
            }
        });
    }
}
