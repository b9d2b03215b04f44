/*
 * Requests flow ads of a set count and width for a code and hands them to the listener as
 * FnFlowData, one per returned TextView. Both loadAd overloads end in the same request, and
 * AdLoader always gets null as its container.
 */
package com.fn.sdk.api.flow;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class FnFLowAd {

    private int adCount = 1;
    /**
     * Passed to AdLoader as is; stays 0 unless setWidth is called.
     */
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
        // adCount is sent both as the request count and again among the trailing arguments.
        AdLoader.load(activity, null, FnConfig.config().getAppId(), codeId, adCount, ads -> {
            List<FnFlowData> list = new ArrayList<>();
            for (TextView ad : ads) {
                list.add(new FnFlowData(ad));
            }
            fnFlowAdListener.onAdData(list);
        }, fnFlowAdListener::onError, adCount, width);
    }

    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnFlowAdListener fnFlowAdListener) {
        // The caller places the flow ad's view itself, so the container is not handed on.
        loadAd(activity, codeId, fnFlowAdListener);
    }
}
