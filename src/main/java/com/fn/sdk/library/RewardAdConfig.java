package com.fn.sdk.library;

/**
 * Passed to RewardAdLoader.setConfig; loadOnly is false until it is set.
 */
public class RewardAdConfig {

    /**
     * On: the loaded ad waits for showAd; off: it shows as soon as it is loaded.
     */
    private boolean loadOnly;

    public boolean isLoadOnly() {
        return loadOnly;
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }
}
