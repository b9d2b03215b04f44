// Stand-in for the MVVM framework's (obfuscated) status bar styling: a plain status bar.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.graphics.Color;

public class OooOo00 {

    /** Makes the status bar white. */
    public static void OooO0Oo(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /** Dark status bar icons, readable on white. */
    public static void OooO0OO(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
