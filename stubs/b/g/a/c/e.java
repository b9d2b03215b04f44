// Stand-in for an obfuscated library's start-up call; nothing in this project shows its effect.
package b.g.a.c;

import android.content.Context;

public final class e {

    public static void a(Context context) {
    }
}
