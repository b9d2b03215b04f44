// Stand-in for the ad network's reward ad loader: loads a placeholder ad and shows it once.
package com.fn.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fn.sdk.api.reward.FnRewardAdListener;

public class RewardAdLoader {

    private RewardAdConfig config = new RewardAdConfig();
    private String userId;
    private String extraInfo;
    private ViewGroup container;
    private TextView ad;

    public void setConfig(RewardAdConfig config) {
        this.config = config;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Loads one ad, shown in container or else over the activity's content; unless the config is
     * load-only it is shown at once.
     */
    public void load(Activity activity, ViewGroup container, String appId, String codeId, FnRewardAdListener listener) {
        this.container = container != null ? container : activity.findViewById(android.R.id.content);
        AdLoader.load(activity, null, appId, codeId, 1, ads -> {
            ad = ads.get(0);
            listener.onAdLoaded();
            if (!config.isLoadOnly()) {
                showAd();
            }
        }, listener::onError, userId, extraInfo);
    }

    /**
     * Shows the loaded ad; false when none is loaded or it is shown already.
     */
    public boolean showAd() {
        if (ad == null || ad.getParent() != null) {
            return false;
        }
        container.addView(ad);
        return true;
    }
}
