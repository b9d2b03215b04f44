/*
 * Loads one ad for a code over the activity's root content view with the configured app id,
 * forwarding only success or error.
 */
package com.fn.sdk.api.interstitial;

import android.app.Activity;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

public class FnInterstitialAd {

    public void loadAd(Activity activity, String codeId, FnInterstitialAdListener adListener) {
        AdLoader.load(activity, activity.findViewById(android.R.id.content), FnConfig.config().getAppId(), codeId, 1,
                ads -> adListener.onAdLoaded(), adListener::onError);
    }
}
