package com.elbenia.cleanShoes.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.elbenia.cleanShoes.base.BaseApp;

/**
 * Binds the JPush alias (the user id) so pushes reach this user; an empty alias clears it (null,
 * as BaseAct.loginOut does).
 */
public class TagAliasUtil {

    private static int sequence = 1;

    public static void setAlias(String alias) {
        Context context = BaseApp.getContext();
        if (context == null) {
            return;
        }
        JPushInterface.setAlias(context, sequence++, TextUtils.isEmpty(alias) ? null : alias);
    }
}
