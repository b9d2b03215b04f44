/*
 * Mutable bean holding one ad's data in sixteen fields. Each field has a getter and a setter that
 * return and store the value exactly as given. The snake_case fields dp_url and ext_urls keep that
 * form in getDp_url and getExt_urls, while NativeAdvertData exposes the same values as getDpUrl
 * and getExtUrls. NativeAdvertBase holds one Ad in advertInfo.
 */
package com.torvalia.adsdk.lib.model;

import java.util.List;

public class Ad {

    /**
     * Until a setter runs, the int fields read 0 and the object fields read null. No setter checks
     * its argument.
     */
    private int action;
    private AppInfo app;
    private String desc;
    private String dp_url;
    private int duration;
    private AdExt ext;
    /**
     * setExt_urls keeps the caller's own list, so later changes to that list show through
     * getExt_urls.
     */
    private List<String> ext_urls;
    private int height;
    private String mime;
    /**
     * A plain int; no unit or scale is applied here.
     */
    private int price;
    private String source;
    private String src;
    private String style;
    private String title;
    private String url;
    /**
     * width and height are plain ints; nothing here requires them to be positive.
     */
    private int width;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDp_url() {
        return dp_url;
    }

    public void setDp_url(String dp_url) {
        this.dp_url = dp_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public AdExt getExt() {
        return ext;
    }

    public void setExt(AdExt ext) {
        this.ext = ext;
    }

    public List<String> getExt_urls() {
        return ext_urls;
    }

    public void setExt_urls(List<String> ext_urls) {
        this.ext_urls = ext_urls;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
