package com.dalveren.shopeetracker.utils;

import android.util.Log;

/**
 * Logcat output of the tracker, under one tag. Debug lines are printed only when enabled.
 */
public final class Logger {

    public static String tag = "ShopeeTracker";

    public static volatile boolean debugEnabled = false;

    private Logger() {
    }

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(Logger.tag, tag + ": " + message);
        }
    }

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void debug(Throwable throwable) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(throwable), throwable);
        }
    }

    public static void log(String message) {
        Log.i(tag, message);
    }

    public static void warn(String message) {
        Log.w(tag, message);
    }

    public static void error(String message) {
        Log.e(tag, message);
    }

    public static void error(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(tag, "exception", throwable);
    }
}
