// Stand-in for the MVVM framework's (obfuscated) status bar styling: the status bar stays plain.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;

public class OooOo00 {

    public static void OooO0Oo(Activity activity) {
    }

    public static void OooO0OO(Activity activity) {
    }
}
