package com.fn.sdk.api.draw;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * One draw video ad; its view shows whether it is shown, playing, paused or released.
 */
public class FnDrawData {

    private final TextView ad;
    /**
     * The text from construction; each state is set under it, so states replace each other instead
     * of piling up.
     */
    private final CharSequence label;
    private View item;

    public FnDrawData(TextView ad) {
        this.ad = ad;
        this.label = ad.getText();
        this.item = ad;
    }

    /**
     * The ad's view; null once the ad is released.
     */
    public View getItem() {
        return item;
    }

    public void showAd(Activity activity) {
        setState("shown");
    }

    public void onResume() {
        setState("playing");
    }

    public void onPause() {
        setState("paused");
    }

    public void onDestroy() {
        setState("released");
        // DrawRecyclerAdapter binds an empty page for a null item.
        item = null;
    }

    private void setState(String state) {
        ad.setText(label + "\n" + state);
    }
}
