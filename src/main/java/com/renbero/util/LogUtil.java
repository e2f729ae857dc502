/*
 * Writes debug lines to logcat under the "renbero" tag or a given one; String.valueOf turns a null
 * message into "null".
 */
package com.renbero.util;

import android.util.Log;

/**
 * Debug logging.
 */
public final class LogUtil {

    private static final String TAG = "renbero";

    private LogUtil() {
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
