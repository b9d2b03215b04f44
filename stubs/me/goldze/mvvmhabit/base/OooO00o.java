// Stand-in for the MVVM framework's (obfuscated) activity stack manager.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class OooO00o {

    private static final OooO00o INSTANCE = new OooO00o();
    private final List<Activity> stack = new ArrayList<>();

    public static OooO00o OooO0o() {
        return INSTANCE;
    }

    void add(Activity activity) {
        stack.add(activity);
    }

    void remove(Activity activity) {
        stack.remove(activity);
    }

    /** The current (last created) activity, null when none. */
    public Activity OooO0OO() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Finishes every activity on the stack. */
    public void OooO00o() {
        for (Activity activity : new ArrayList<>(stack)) {
            activity.finish();
        }
        stack.clear();
    }
}
