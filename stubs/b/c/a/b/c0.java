// Stand-in for an obfuscated utility library's holder of the application.
package b.c.a.b;

import android.app.Application;

public final class c0 {

    static Application a;

    /** Keeps the application for the other utilities of this library. */
    public static void b(Application application) {
        a = application;
    }
}
