/*
 * Stand-in for the JPush Android SDK's JPushInterface, written from this app's calls (the SDK is
 * not served and its push service cannot be reached here): init starts nothing, and setAlias only
 * records the alias this device would be pushed under (null clears it).
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean sDebugMode;
    private static String sAlias;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }
}
