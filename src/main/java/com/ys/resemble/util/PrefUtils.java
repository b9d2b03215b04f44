/*
 * Each method gets BaseApplication's default SharedPreferences and reads or writes one key there,
 * so values last across launches and every caller shares them. A missing key reads as its default:
 * push on, and zero for the counts, the watch duration and the user id. Writes use apply, which
 * changes the in-memory value at once and saves it to disk in the background.
 */
package com.ys.resemble.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's settings and user data, kept in its default SharedPreferences.
 */
public class PrefUtils {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public static boolean isPushEnabled() {
        return prefs().getBoolean("push_enabled", true);
    }

    public static void setPushEnabled(boolean enabled) {
        prefs().edit().putBoolean("push_enabled", enabled).apply();
    }

    public static int getDownloadCount() {
        return prefs().getInt("download_count", 0);
    }

    public static int getTotalPlayCount() {
        return prefs().getInt("total_play_count", 0);
    }

    public static int getPlayCount() {
        return prefs().getInt("play_count", 0);
    }

    public static long getWatchDuration() {
        return prefs().getLong("watch_duration", 0);
    }

    /**
     * 0 is also the default when no id is stored; SettingViewModel counts any other id as logged
     * in.
     */
    public static int getUserId() {
        return prefs().getInt("user_id", 0);
    }

    public static void setUserId(int userId) {
        prefs().edit().putInt("user_id", userId).apply();
    }

    public static void setUserType(int userType) {
        prefs().edit().putInt("user_type", userType).apply();
    }

    public static void setUserToken(String token) {
        prefs().edit().putString("user_token", token).apply();
    }

    public static void setUserNickname(String nickname) {
        prefs().edit().putString("user_nickname", nickname).apply();
    }
}
