/*
 * Holds display options for a load and passes them to AdLoader with the configured app id and a
 * count of one. Set them before loadAd, which reads fontSize, darkMode and loadChanel when it
 * runs. The loaded ads are not passed on; the listener learns only of success or error.
 */
package com.fn.sdk.api.cpu;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.sdk.model.f16.CpuChannel;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

public class FnCpuAd
{

    private String fontSize = "";
    private boolean darkMode = false;

    /**
     * Defaults to the recommend channel's value; the setter accepts any int unchecked.
     */
    private int loadChanel = CpuChannel.CHANNEL_RECOMMEND.getValue();

    public FnCpuAd()
    {
    }

    public boolean isDarkMode()
    {
        return darkMode;
    }

    public int getLoadChanel()
    {
        return loadChanel;
    }

    public String getFontSize()
    {
        return fontSize;
    }

    public void setDarkMode(boolean isDark)
    {
        this.darkMode = isDark;
    }

    public void setFontSize(String fontSize)
    {
        this.fontSize = fontSize;
    }

    public void setLoadChanel(int loadChanel)
    {
        this.loadChanel = loadChanel;
    }

    public void loadAd(Activity activity, ViewGroup viewGroup, String codeId, FnCpuAdListener fnCpuAdListener)
    {
        AdLoader.load(activity, viewGroup, FnConfig.config().getAppId(), codeId, 1,
                ads -> fnCpuAdListener.onAdLoaded(), fnCpuAdListener::onError, fontSize, darkMode, loadChanel);
    }
}
