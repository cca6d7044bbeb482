// Replacement for MVPArms' LogUtils: debug logging.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "ArmsLog";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        debugInfo(DEFAULT_TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
