/*
 * Callback that passes a list of FnFlowData through onAdData, or an int code and a message through
 * onError.
 */
package com.fn.sdk.api.flow;

import com.fn.sdk.api.flow.model.FnFlowData;

import java.util.List;

public interface FnFlowAdListener {

    void onAdData(List<FnFlowData> list);

    void onError(int code, String message);
}
