/*
 * Stand-in for the QQ open SDK's Tencent, written from this app's calls (the SDK is not served):
 * createInstance only keeps the app id and context; this app calls nothing else on it.
 */
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private final String mAppId;
    private final Context mContext;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }
}
