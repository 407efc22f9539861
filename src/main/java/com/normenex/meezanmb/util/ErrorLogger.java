package com.normenex.meezanmb.util;

import android.util.Log;

/**
 * Writes messages and caught exceptions to the Android log.
 */
public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Exception e) {
        // valueOf turns a null message into "null", so logging never fails on it.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
