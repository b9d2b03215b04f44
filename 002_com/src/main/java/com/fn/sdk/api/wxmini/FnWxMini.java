package com.fn.sdk.api.wxmini;

import android.app.Activity;
import android.view.ViewGroup;

public class FnWxMini {

    /**
     * Loads a WeChat mini program ad into the container for the given code id.
     */
    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnWxMiniListener fnWxMiniListener) {

    }
}
