package com.elbenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the app on one SharedPreferences file. Values keep their own type (String,
 * Integer, Boolean, Long); get converts to the type of the default it is given.
 */
public class AppPreferences {
    private static final String NAME = "app_preferences";

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key; a type other than String, Integer, Boolean and Long is stored
     * as its toString().
     */
    public static void put(Context ctx, String key, Object value) {
        SharedPreferences.Editor editor = prefs(ctx).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent. A String default turns any stored value into
     * its text (use_msg_num is stored once as an Integer), a Long default takes any stored number;
     * a stored value of another type than the default's gives the default.
     */
    public static Object get(Context ctx, String key, Object defaultValue) {
        Object value = prefs(ctx).getAll().get(key);
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : value;
        }
        if (defaultValue instanceof String) {
            return String.valueOf(value);
        }
        if (defaultValue instanceof Long && value instanceof Number) {
            return ((Number) value).longValue();
        }
        return defaultValue.getClass().isInstance(value) ? value : defaultValue;
    }

    /**
     * Text value of the key, "" when absent.
     */
    public static Object get(Context ctx, String key) {
        return get(ctx, key, "");
    }
}
