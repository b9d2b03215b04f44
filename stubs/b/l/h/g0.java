// Stand-in for an obfuscated library's store of objects as JSON in SharedPreferences.
package b.l.h;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public final class g0 {

    /** The object saved as JSON under the class's name, null when none is saved. */
    public static <T> T e(Context context, Class<T> cls) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(cls.getName(), null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }
}
