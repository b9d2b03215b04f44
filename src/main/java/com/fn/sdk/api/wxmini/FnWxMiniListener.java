/*
 * Callback with a no-argument onAdLoaded and an onError that receives an int code and a message.
 */
package com.fn.sdk.api.wxmini;

public interface FnWxMiniListener {

    void onAdLoaded();

    void onError(int code, String message);
}
