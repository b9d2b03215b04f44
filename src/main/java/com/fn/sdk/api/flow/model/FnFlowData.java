package com.fn.sdk.api.flow.model;

import android.view.View;
import android.widget.TextView;

/**
 * One flow ad; its view stays invisible until render().
 */
public class FnFlowData {

    private final TextView ad;

    public FnFlowData(TextView ad) {
        this.ad = ad;
        ad.setVisibility(View.INVISIBLE);
    }

    public void render() {
        ad.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the same view on every call; a view can have only one parent.
     */
    public View getViews() {
        return ad;
    }
}
