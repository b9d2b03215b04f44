package com.fn.sdk.api.banner;

import android.app.Activity;
import android.view.ViewGroup;

public class FnBannerAd {

    /**
     * Loads a banner ad for the given code id into the supplied container, reporting through the
     * listener.
     */
    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnBannerAdListener fnBannerAdListener) {

    }
}
