/*
 * Base class holding one protected Ad, advertInfo, for subclasses to use.
 */
package com.torvalia.adsdk.lib.model;

public class NativeAdvertBase {

    protected Ad advertInfo;
}
