package com.torvalia.adsdk.lib.model;

/**
 * Holds the ad that a native ad wrapper reads from.
 */
public class NativeAdvertBase {

    protected Ad advertInfo;
}
