// Stand-in for the maker's business SDK and its server (not to be had): it answers from values that
// it holds, which the host or a run sets, and only logs and counts a request to open withdraw.
package com.valrera.android.xsbusi;

import android.util.Log;

public class XSBusiSdk {
    public static float cashAmount;
    public static int succCount;
    public static int questionMarkNum;
    public static int withdrawOpened;

    public static float getCashAmount() {
        return cashAmount;
    }

    public static int getSUCCCount() {
        return succCount;
    }

    public static int getQuestionMarkNum() {
        return questionMarkNum;
    }

    public static void openWithdraw() {
        withdrawOpened++;
        Log.i("XSBusiSdk", "openWithdraw");
    }
}
