package com.elbenia.cleanShoes.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Offers the Back key to the activity's shown fragments, topmost first.
 */
public class BackHandlerHelper {

    /**
     * True when a visible fragment implementing FragmentBackHandler consumed the press.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof FragmentBackHandler && fragment.isVisible()
                    && fragment.getUserVisibleHint()
                    && ((FragmentBackHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
