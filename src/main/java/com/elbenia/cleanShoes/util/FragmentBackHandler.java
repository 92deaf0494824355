package com.elbenia.cleanShoes.util;

/**
 * A fragment that wants the Back key first; true means it consumed the press.
 */
public interface FragmentBackHandler {

    boolean onBackPressed();
}
