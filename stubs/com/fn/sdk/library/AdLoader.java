// Stand-in for the ad network, an ad service that is not rebuilt: it serves plain placeholder ads.
package com.fn.sdk.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class AdLoader {

    public static final int ERROR_NO_CODE_ID = 4001;

    /**
     * Serves count placeholder ads, each a solid view labelled with the code id and the request's
     * settings, placed into container when one is given; an empty code id is refused with onError.
     * Like a network it answers later, on the main thread.
     */
    public static void load(Activity activity, ViewGroup container, String appId, String codeId, int count,
                            Consumer<List<TextView>> onAds, BiConsumer<Integer, String> onError, Object... settings) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                onError.accept(ERROR_NO_CODE_ID, "no code id");
                return;
            }
            List<TextView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                TextView ad = new TextView(activity);
                ad.setBackgroundColor(Color.rgb(0x1E, 0x4D, 0x8C));
                ad.setTextColor(Color.WHITE);
                ad.setGravity(Gravity.CENTER);
                ad.setText("AD " + appId + "/" + codeId + " #" + i + " " + Arrays.toString(settings));
                if (container != null) {
                    container.addView(ad);
                }
                ads.add(ad);
            }
            onAds.accept(ads);
        });
    }
}
