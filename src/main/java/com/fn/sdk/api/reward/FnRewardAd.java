/*
 * Loads rewarded ads through RewardAdLoader in one of two ways. loadAd loads and shows in one
 * step. loadOnly loads and keeps the loader so that showOnly can show the ad later. userId and
 * extraInfo are set through chained setters, read at load time and forwarded only when non-empty.
 * Exceptions thrown while reading the app id or starting the load reach the listener as
 * onError(-1, message).
 */
package com.fn.sdk.api.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.RewardAdConfig;
import com.fn.sdk.library.RewardAdLoader;

public class FnRewardAd {

    private String userId;
    private String extraInfo;
    /**
     * Set only by loadOnly and cleared by showOnly, so each loaded ad is shown at most once; a
     * second loadOnly replaces a loader that was never shown.
     */
    private RewardAdLoader rewardLoader;

    public FnRewardAd() {
    }

    public FnRewardAd setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public FnRewardAd setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }


    /**
     * The loader here is local and not kept, so showOnly cannot show an ad loaded this way.
     */
    public void loadAd(Activity context, String codeId, FnRewardAdListener rewardAdListener) {
        try {
            loadAndShow(context, FnConfig.config().getAppId(), codeId, rewardAdListener);
        } catch (Exception e) {
            rewardAdListener.onError(-1, e.getMessage());
        }
    }

    @Deprecated
    private void loadAd(Activity context, String appId, String codeId, FnRewardAdListener adListener) {

    }

    private void loadAndShow(Activity context, String appId, String codeId, FnRewardAdListener adListener) {
        RewardAdLoader loader = new RewardAdLoader();
        RewardAdConfig config = new RewardAdConfig();
        config.setLoadOnly(false);
        loader.setConfig(config);

        // TextUtils.isEmpty treats null and "" alike, so either one skips the setter call.
        if (!TextUtils.isEmpty(userId)) {
            loader.setUserId(userId);
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            loader.setExtraInfo(extraInfo);
        }
        loader.load(context, null, appId, codeId, adListener);
    }


    /**
     * Exceptions, including those from reading the app id, reach the listener as onError(-1).
     */
    public void loadOnly(Activity context, String codeId, FnRewardAdListener rewardAdListener) {
        try {
            loadOnly(context, FnConfig.config().getAppId(), codeId, rewardAdListener);
        } catch (Exception e) {
            rewardAdListener.onError(-1, e.getMessage());
        }
    }


    private void loadOnly(Activity context, String appId, String codeId, FnRewardAdListener adListener) {

        rewardLoader = new RewardAdLoader();
        RewardAdConfig config = new RewardAdConfig();
        config.setLoadOnly(true);
        rewardLoader.setConfig(config);

        if (!TextUtils.isEmpty(userId)) {
            rewardLoader.setUserId(userId);
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            rewardLoader.setExtraInfo(extraInfo);
        }
        rewardLoader.load(context, null, appId, codeId, adListener);

    }

    /**
     * Returns false when no loader from loadOnly is held, otherwise showAd's result. The finally
     * block drops the loader even if showAd throws, so a second call returns false until loadOnly
     * runs again.
     */
    public boolean showOnly() {
        try {
            if (rewardLoader == null) {
                return false;
            }
            return rewardLoader.showAd();
        } finally {
            if (rewardLoader != null) {
                rewardLoader = null;
            }
        }

    }

}
