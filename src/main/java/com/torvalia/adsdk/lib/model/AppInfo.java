/*
 * Class with no members; Ad holds one in its app field, and NativeAdvertData returns one from
 * getApp.
 */
package com.torvalia.adsdk.lib.model;

public class AppInfo {
}
