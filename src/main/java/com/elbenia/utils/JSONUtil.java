/*
 * Serializes any object to a JSON string through one shared Gson instance.
 */
package com.elbenia.utils;

import com.google.gson.Gson;

public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
