package com.fn.sdk.api.splash;

import android.app.Activity;
import android.view.ViewGroup;

public class FnSplashAd {

    /**
     * Loads a splash ad into the container for the given code id.
     */
    public void loadAd(Activity activity, ViewGroup viewGroup,String codeId, FnSplashAdListener fnSplashAdListener) {

    }
}
