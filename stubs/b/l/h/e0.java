// Stand-in for an obfuscated library's debug logger.
package b.l.h;

import android.util.Log;

public final class e0 {

    public static void b(String msg) {
        Log.d("e0", msg);
    }
}
