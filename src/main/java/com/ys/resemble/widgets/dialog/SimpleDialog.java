/*
 * Builds a title-less Dialog around the given view and returns it without showing it. The title
 * feature has to be requested before setContentView, and cancelable decides whether back can close
 * the dialog.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class SimpleDialog {

    public static Dialog create(Context context, View view, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
