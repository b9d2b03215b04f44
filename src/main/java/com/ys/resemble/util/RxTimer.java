package com.ys.resemble.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action once on the main thread after a delay, unless cancelled first.
 */
public class RxTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface RxAction {
        void onAction(long number);
    }

    public void timer(long milliseconds, RxAction action) {
        // There is only one firing, so the action always gets 0.
        handler.postDelayed(() -> action.onAction(0), milliseconds);
    }

    public void cancel() {
        // A null token removes every pending action, since this handler belongs to the timer
        // alone.
        handler.removeCallbacksAndMessages(null);
    }
}
