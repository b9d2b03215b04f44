// Stand-in for the MVVM framework's activity stack manager.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> stack = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        stack.add(activity);
    }

    void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The current (last created) activity, null when none. */
    public Activity currentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Finishes every activity on the stack. */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(stack)) {
            activity.finish();
        }
        stack.clear();
    }
}
