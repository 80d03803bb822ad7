/*
 * Subclasses give the dialog's view through getContentView; taking an Activity ties the dialog to
 * that activity's window.
 */
package com.valrera.android.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A dialog shown over the host's activity.
 */
public abstract class BaseInterView extends Dialog {

    public BaseInterView(Activity activity) {
        super(activity);
    }

    public abstract View getContentView();
}
