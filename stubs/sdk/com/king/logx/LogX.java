// Stand-in for com.github.jenly1314:logx, which no registry here serves: only the members zxing-lite and camera-scan call.
package com.king.logx;

import android.util.Log;

public class LogX {
    private static final String TAG = "LogX";

    public static void d(String message, Object... args) {
        Log.d(TAG, args.length > 0 ? String.format(message, args) : message);
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, args.length > 0 ? String.format(message, args) : message, t);
    }
}
