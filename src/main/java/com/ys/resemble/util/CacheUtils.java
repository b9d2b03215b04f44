/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. The size adds up file lengths and is divided by 1024 into B, KB, MB or GB. Clearing
 * deletes each child depth-first and keeps the two root directories.
 */
package com.ys.resemble.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheUtils {

    /**
     * The cache size as text, such as "0B" or "1.5KB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf counts
        // null as 0.
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides until the size is below 1024 or the unit is GB. For example, 1536 bytes becomes
        // 1.5 in KB; a size of 2048 GB stays as "2048.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number and other units with one decimal. Locale.US keeps the
        // decimal point a dot in every locale.
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /**
     * Deletes everything inside the cache folders; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file or an unreadable directory, and that entry then
        // counts as its own length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory. A
                // failed delete is not reported.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
