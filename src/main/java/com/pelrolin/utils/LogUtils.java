/*
 * Writes info messages to the Android log under one shared tag.
 */
package com.pelrolin.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "pelrolin";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
