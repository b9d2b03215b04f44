/*
 * Loads one ad for a splash code into the caller's container with the configured app id, reporting
 * only success or error.
 */
package com.fn.sdk.api.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

public class FnSplashAd {

    public void loadAd(Activity activity, ViewGroup viewGroup,String codeId, FnSplashAdListener fnSplashAdListener) {
        AdLoader.load(activity, viewGroup, FnConfig.config().getAppId(), codeId, 1,
                ads -> fnSplashAdListener.onAdLoaded(), fnSplashAdListener::onError);
    }
}
