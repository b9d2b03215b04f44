package com.fn.sdk.api.contentalliance;

import android.app.Activity;

/**
 * 内容联盟广告
 */
public class FnContentAllianceAd {

    /**
     * Loads a content alliance ad for the given code id, reporting through the listener.
     */
    public void loadAd(Activity activity, String codeId, AllianceListener allianceListener) {

    }

}
