// Stand-in for the video player library's (obfuscated) debug logger.
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class Oooo000 {

    public static void OooO0o(String tag, String msg) {
        Log.d(tag, msg);
    }
}
