package com.fn.sdk.api.flow;

import android.app.Activity;
import android.view.ViewGroup;

public class FnFLowAd {

    /**
     * One ad per request by default; width stays 0 until setWidth is called.
     */
    private int adCount = 1;
    private int width;

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return width;
    }

    public FnFLowAd() {
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void loadAd(Activity activity, String codeId, FnFlowAdListener fnFlowAdListener) {

    }

    /**
     * Same request as the other overload, but given a container to place the ad in.
     */
    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnFlowAdListener fnFlowAdListener) {

    }
}
