/*
 * Runs Toast creation on the main looper: directly when already there, otherwise posted for later.
 */
package com.valrera.android.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SafeToast {

    /**
     * Shows the toast on the main thread, whichever thread calls this.
     */
    public static void show(Context context, String text, int duration) {
        // myLooper is null on a thread without a looper, which fails this check and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
