/*
 * Loads one ad for the given code into the caller's container with the configured app id, telling
 * the listener only of success or error.
 */
package com.fn.sdk.api.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

public class FnBannerAd {

    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnBannerAdListener fnBannerAdListener) {
        AdLoader.load(activity, viewGroup, FnConfig.config().getAppId(), codeId, 1,
                ads -> fnBannerAdListener.onAdLoaded(), fnBannerAdListener::onError);
    }
}
