// Stand-in for the MVVM framework's toast helper.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ToastUtils {

    /** Shows a short toast. */
    public static void showShort(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
