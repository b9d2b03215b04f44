// Stand-in for an obfuscated utility library's app foreground/background watcher.
package b.c.a.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class d {

    public interface b {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /** Tells the listener when the first activity starts and when the last one stops. */
    public static void registerAppStatusChangedListener(b listener) {
        c0.a.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    listener.onForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    listener.onBackground(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override
            public void onActivityResumed(Activity activity) { }
            @Override
            public void onActivityPaused(Activity activity) { }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
    }
}
