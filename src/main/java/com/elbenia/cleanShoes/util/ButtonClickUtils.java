package com.elbenia.cleanShoes.util;

/**
 * Guard against double taps.
 */
public class ButtonClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when this click follows the previous one by less than 500 ms.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
