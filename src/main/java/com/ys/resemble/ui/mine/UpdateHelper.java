/*
 * Builds the update prompt from the config bean's version_code, version_note and download_url.
 * versionCode supplies the installed app's code, or 0 when the package cannot be found.
 */
package com.ys.resemble.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.selvinor.base.BaseApp;
import com.selvinor.saibeans.SaiSysConfigBean;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateHelper {

    /**
     * Offers the download when BaseApp's sys config names a newer version than this app's;
     * otherwise says, when showLatest is set, that this version is the latest.
     */
    public void checkUpdate(Activity activity, LifecycleOwner owner, boolean showLatest) {
        SaiSysConfigBean config = BaseApp.getInstance().getSysInitBean();
        // With config 12 and installed 11 the dialog shows; 11 against 11 takes the else branch. A
        // null config also takes the else branch.
        if (config != null && config.getVersion_code() > versionCode(activity)) {
            // Only a download button is set; back or an outside tap dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle("发现新版本")
                    .setMessage(config.getVersion_note() + "\n" + config.getDownload_url())
                    .setPositiveButton("下载", (dialog, which) -> activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(config.getDownload_url()))))
                    .show();
        } else if (showLatest) {
            ToastUtils.showShort("已是最新版本");
        }
    }

    private static int versionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes any positive config version look newer, so the dialog appears.
            return 0;
        }
    }
}
