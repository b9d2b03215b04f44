package com.fn.sdk.api.interstitial;

import android.app.Activity;

public class FnInterstitialAd {

    /**
     * Loads an interstitial ad for the given code id, reporting through the listener.
     */
    public void loadAd(Activity activity, String codeId, FnInterstitialAdListener adListener) {

    }
}
