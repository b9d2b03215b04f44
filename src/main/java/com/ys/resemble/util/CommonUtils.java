package com.ys.resemble.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;

public class CommonUtils {

    /**
     * Starts far in the past so the first click always passes, and now minus this cannot overflow.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * The channel that the manifest's CHANNEL meta-data names, "" when it has none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both a missing meta-data block and a missing key give "", so callers never get null.
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens a mail to send feedback.
     */
    public static void openFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        // Throws ActivityNotFoundException when no app handles mailto.
        context.startActivity(intent);
    }

    /**
     * false when the last click that passed was less than ms ago.
     */
    public static boolean isNotFastClick(long ms) {
        long now = SystemClock.uptimeMillis();
        // Only passing clicks move lastClickTime, so rejected taps do not extend the wait; one
        // timestamp is shared by all callers.
        if (now - lastClickTime < ms) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
