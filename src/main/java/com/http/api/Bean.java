/*
 * Mutable holder that wraps a single AdResp behind a plain getter and setter.
 */
package com.http.api;

import com.http.apibean.AdResp;

public final class Bean {
    private AdResp adResp;

    public Bean() {
    }

    public AdResp getAdResp() {
        return adResp;
    }

    public void setAdResp(AdResp adResp) {
        this.adResp = adResp;
    }
}
