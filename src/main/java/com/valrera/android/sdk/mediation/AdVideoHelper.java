/*
 * Holds the host activity weakly; readers check both the field and get() for null.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AdVideoHelper {
    /**
     * The host's main activity, set by the host app.
     */
    public static WeakReference<Activity> mainActivity;
}
