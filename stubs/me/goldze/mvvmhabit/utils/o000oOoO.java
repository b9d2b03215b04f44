// Stand-in for the MVVM framework's (obfuscated) toast helper.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public class o000oOoO {

    /** Shows a short toast. */
    public static void OooO0OO(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
