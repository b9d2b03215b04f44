// Stand-in for an obfuscated utility library's SharedPreferences reader.
package b.c.a.b;

import android.preference.PreferenceManager;

public final class v {

    public static v c() {
        return new v();
    }

    /** The string saved under key in the app's default SharedPreferences, null when absent. */
    public String j(String key) {
        return PreferenceManager.getDefaultSharedPreferences(c0.a).getString(key, null);
    }
}
