/*
 * Loads one ad for the given code over the activity's root content view with the configured app
 * id; the listener learns only of success or error.
 */
package com.fn.sdk.api.contentalliance;

import android.app.Activity;

import com.fn.sdk.config.FnConfig;
import com.fn.sdk.library.AdLoader;

/**
 * 内容联盟广告
 */
public class FnContentAllianceAd {

    public void loadAd(Activity activity, String codeId, AllianceListener allianceListener) {
        AdLoader.load(activity, activity.findViewById(android.R.id.content), FnConfig.config().getAppId(), codeId, 1,
                ads -> allianceListener.onAdLoaded(), allianceListener::onError);
    }

}
