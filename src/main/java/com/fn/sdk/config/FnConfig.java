/*
 * Holds the app id in one process-wide instance. config() returns that instance, setAppId returns
 * it again so calls can be chained, and getAppId throws until an id is set.
 */
package com.fn.sdk.config;

public class FnConfig {

    private static final FnConfig CONFIG = new FnConfig();
    private String appId;

    public static FnConfig config() {
        return CONFIG;
    }

    public FnConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Throws IllegalStateException until the app id is set.
     */
    public String getAppId() {
        if (appId == null) {
            throw new IllegalStateException("FnConfig: app id is not set");
        }
        return appId;
    }
}
