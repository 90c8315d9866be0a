// Stand-in for the Bugfender remote logging service: no log server here; everything goes to android.util.Log.
package com.bugfender.sdk;

import android.content.Context;
import android.util.Log;

public final class Bugfender {
    private static final String TAG = "Bugfender";

    private Bugfender() {
    }

    public static void init(Context context, String appKey, boolean debug) {
        Log.i(TAG, "init for " + context.getPackageName() + ", debug " + debug);
    }

    /**
     * Only logs a line: no crash handler is installed, so uncaught exceptions are not reported,
     * unlike the real SDK.
     */
    public static void enableCrashReporting() {
        Log.i(TAG, "crash reporting enabled");
    }

    public static void setDeviceString(String key, String value) {
        Log.i(TAG, "device " + key + " = " + value);
    }

    public static void setDeviceInteger(String key, int value) {
        Log.i(TAG, "device " + key + " = " + value);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void t(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
