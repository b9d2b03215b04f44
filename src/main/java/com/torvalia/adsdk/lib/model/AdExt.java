/*
 * Class with no members; Ad holds one in its ext field, and NativeAdvertData returns one from
 * getExt.
 */
package com.torvalia.adsdk.lib.model;

public class AdExt {
}
