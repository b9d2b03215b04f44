/*
 * Callback with a no-argument onAdLoaded and an onError that receives an int code and a message.
 */
package com.fn.sdk.api.interstitial;

public interface FnInterstitialAdListener {

    void onAdLoaded();

    void onError(int code, String message);
}
