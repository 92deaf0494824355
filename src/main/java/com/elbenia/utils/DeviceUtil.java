package com.elbenia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtil {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * versionName of this app's manifest, "" when it has none.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
