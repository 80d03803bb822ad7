/*
 * Reads the application's label through the package manager, which resolves it, and returns it as
 * a String.
 */
package com.valrera.android.sdk.utils;

import android.content.Context;

public class UtilsHelper {

    /**
     * The application's label.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
