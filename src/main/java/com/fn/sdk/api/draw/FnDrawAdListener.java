/*
 * Callback that passes a list of FnDrawData through onAdData, or an int code and a message through
 * onError.
 */
package com.fn.sdk.api.draw;

import java.util.List;

public interface FnDrawAdListener {

    void onAdData(List<FnDrawData> list);

    void onError(int code, String message);
}
