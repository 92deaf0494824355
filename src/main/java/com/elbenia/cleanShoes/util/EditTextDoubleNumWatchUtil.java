package com.elbenia.cleanShoes.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elbenia.cleanShoes.info.TextWatcherAfter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps an amount field a number with at most two decimals and not above a maximum.
 */
public class EditTextDoubleNumWatchUtil {

    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * "." becomes "0.", a leading zero is dropped before another digit, decimals beyond the second
     * are cut and a value above maxValue is replaced by maxValue. A later call for the same field
     * replaces the earlier watcher. listener, if given, sees the text once it is valid.
     */
    public static void watchEditView(EditText editText, String maxValue, TextWatcherAfter listener) {
        TextWatcher old = WATCHERS.remove(editText);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        TextWatcher watcher = new TextWatcherAfter() {
            @Override
            public void afterTextChange(Editable s) {
                String text = s.toString();
                String fixed = text.startsWith(".") ? "0" + text : text;
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                int dot = fixed.indexOf('.');
                if (dot >= 0 && fixed.length() > dot + 3) {
                    fixed = fixed.substring(0, dot + 3);
                }
                try {
                    if (!fixed.isEmpty() && new BigDecimal(fixed).compareTo(new BigDecimal(maxValue)) > 0) {
                        fixed = maxValue;
                    }
                } catch (NumberFormatException ignored) {
                }
                if (!fixed.equals(text)) {
                    // The replacement runs this watcher again with the corrected text.
                    s.replace(0, s.length(), fixed);
                    return;
                }
                if (listener != null) {
                    listener.afterTextChange(s);
                }
            }
        };
        WATCHERS.put(editText, watcher);
        editText.addTextChangedListener(watcher);
    }
}
