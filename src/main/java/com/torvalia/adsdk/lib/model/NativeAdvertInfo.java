/*
 * Wraps an Ad record as NativeAdvertData: the static buildAdData factories create instances and
 * set the inherited advertInfo field, and each getter other than getAdId reads the matching
 * property from that Ad, mapping getDp_url and getExt_urls to camel-case names. The getters
 * therefore depend on advertInfo having been set, which both factories do before returning.
 */
package com.torvalia.adsdk.lib.model;

import com.torvalia.adsdk.lib.interf.NativeAdvertData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAdvertInfo extends NativeAdvertBase implements
        NativeAdvertData {


    public String getAdId() {
        return null;
    }

    public int getAction() {
        return advertInfo.getAction();
    }

    public AppInfo getApp() {
        return advertInfo.getApp();
    }

    public String getDesc() {
        return advertInfo.getDesc();
    }

    public String getDpUrl() {
        return advertInfo.getDp_url();
    }

    public int getDuration() {
        return advertInfo.getDuration();
    }

    public AdExt getExt() {
        return advertInfo.getExt();
    }

    public List<String> getExtUrls() {
        return advertInfo.getExt_urls();
    }

    public int getHeight() {
        return advertInfo.getHeight();
    }

    public String getMime() {
        return advertInfo.getMime();
    }

    public int getPrice() {
        return advertInfo.getPrice();
    }

    public String getSource() {
        return advertInfo.getSource();
    }

    public String getSrc() {
        return advertInfo.getSrc();
    }

    public String getStyle() {
        return advertInfo.getStyle();
    }

    public String getTitle() {
        return advertInfo.getTitle();
    }

    public String getUrl() {
        return advertInfo.getUrl();
    }

    public int getWidth() {
        return advertInfo.getWidth();
    }

    /**
     * Wraps one Ad by reference, so later changes to that Ad show through the getters.
     */
    public static NativeAdvertData buildAdData(Ad info) {
        NativeAdvertInfo data = new NativeAdvertInfo();
        data.advertInfo = info;
        return data;
    }

    /**
     * Keeps input order with one wrapper per Ad; an empty list yields an empty result, and a null
     * list fails in the loop with NullPointerException.
     */
    public static List<NativeAdvertData> buildAdData(List<Ad> infos) {
        List<NativeAdvertData> data = new ArrayList<NativeAdvertData>();
        for (Ad info : infos) {
            NativeAdvertInfo adData = new NativeAdvertInfo();
            adData.advertInfo = info;
            data.add(adData);
        }
        // Callers get a read-only view, so add or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(data);
    }


}
