/*
 * Reports, through NotificationManagerCompat, whether notifications are enabled for this app.
 */
package com.ys.resemble.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
