/*
 * Requests draw ads for a code and wraps each returned TextView in an FnDrawData, handing the
 * whole list to the listener. adCount, userId and extraInfo are read when loadAd runs, so set them
 * first; an unset userId or extraInfo goes through as null.
 */
package com.fn.sdk.api.draw;

import android.app.Activity;
import android.widget.TextView;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class FnDrawAd {

    /**
     * Defaults to one ad per request; the setter does no range check.
     */
    private int adCount = 1;
    private String userId;
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getUserId() {
        return userId;
    }

    public FnDrawAd() {
    }


    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadAd(Activity activity, String codeId, FnDrawAdListener fnDrawAdListener) {
        AdLoader.load(activity, null, FnConfig.config().getAppId(), codeId, adCount, ads -> {
            List<FnDrawData> list = new ArrayList<>();
            for (TextView ad : ads) {
                list.add(new FnDrawData(ad));
            }
            fnDrawAdListener.onAdData(list);
        }, fnDrawAdListener::onError, userId, extraInfo);
    }
}
