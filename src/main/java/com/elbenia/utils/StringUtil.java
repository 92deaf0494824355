package com.elbenia.utils;

/**
 * String checks; every method accepts null.
 */
public class StringUtil {

    /**
     * Null or "" only; blanks count as content.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Null, "" or only whitespace.
     */
    public static boolean isEmptyIgnoreBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmptyIgnoreBlank(String str) {
        return !isEmptyIgnoreBlank(str);
    }

    /**
     * Mainland mobile number: 11 digits starting with 13–19.
     */
    public static boolean isMobile(String str) {
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 18 characters, as the callers' toast "密码位数需要是6-18位" states.
     */
    public static boolean isPassword(String str) {
        return str != null && str.length() >= 6 && str.length() <= 18;
    }
}
