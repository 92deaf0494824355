/*
 * Writes debug and error lines to logcat under one fixed tag; a null message prints as "null".
 */
package com.elbenia.cleanShoes.util;

import android.util.Log;

/**
 * App log under one tag.
 */
public class LogUtil {

    private static final String TAG = "cleanShoes";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
