/*
 * Loads one ad for a code into the given container with the configured app id, telling the
 * listener only of success or error.
 */
package com.fn.sdk.api.wxmini;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

public class FnWxMini {

    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnWxMiniListener fnWxMiniListener) {
        AdLoader.load(activity, viewGroup, FnConfig.config().getAppId(), codeId, 1,
                ads -> fnWxMiniListener.onAdLoaded(), fnWxMiniListener::onError);
    }
}
