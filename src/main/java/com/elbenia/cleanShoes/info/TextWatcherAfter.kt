/*
 * Adapts TextWatcher so subclasses handle only the after-change event: the before and during
 * callbacks do nothing, and afterTextChanged forwards to afterTextChange.
 */
package com.elbenia.cleanShoes.info

import android.text.Editable
import android.text.TextWatcher

abstract class TextWatcherAfter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        afterTextChange(s)
    }

    abstract fun afterTextChange(s: Editable)
}
