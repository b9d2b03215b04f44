/*
 * Read-only accessors for one native ad, one for each field of Ad under camel-case names: getDpUrl
 * for dp_url and getExtUrls for ext_urls. It also has getAdId, which has no matching field in Ad.
 */
package com.torvalia.adsdk.lib.interf;

import com.torvalia.adsdk.lib.model.AdExt;
import com.torvalia.adsdk.lib.model.AppInfo;

import java.util.List;

public interface NativeAdvertData {

    String getAdId();

    int getAction();

    AppInfo getApp();

    String getDesc();

    String getDpUrl();

    int getDuration();

    AdExt getExt();

    List<String> getExtUrls();

    int getHeight();

    String getMime();

    int getPrice();

    String getSource();

    String getSrc();

    String getStyle();

    String getTitle();

    String getUrl();

    int getWidth();
}
