/*
 * Data holder for an ad response: one AdConf plus a map of InfoBean entries keyed by string.
 */
package com.http.apibean;

import java.util.HashMap;

public class AdResp {


    private AdConf adspos;
    private HashMap<String,InfoBean> adsconf;

    public HashMap<String, InfoBean> getAdsconf() {
        return adsconf;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through the getter.
     */
    public void setAdsconf(HashMap<String, InfoBean> adsconf) {
        this.adsconf = adsconf;
    }

    public AdConf getAdspos() {
        return adspos;
    }

    public void setAdspos(AdConf adspos) {
        this.adspos = adspos;
    }

}
