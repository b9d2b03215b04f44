package com.ys.resemble.app;

import com.selvinor.base.BaseApp;

/**
 * Adds only the hc flag; all startup work comes from BaseApp.
 */
public class AppApplication extends BaseApp {

    /**
     * Whether the hc video cache is in use; the settings screen then clears it too.
     */
    public static boolean hcCacheEnabled = false;
}
