package com.elbenia.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Short toast on the application context, so it outlives the calling screen; a null context
     * (detached fragment) shows nothing.
     */
    public static void toast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
