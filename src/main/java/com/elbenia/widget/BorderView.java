package com.elbenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Clickable container (a LinearLayout) for a row of views; without an android:background it gets a
 * rounded 1dp grey border.
 */
public class BorderView extends LinearLayout {

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke(Math.max(1, (int) density), Color.parseColor("#CCCCCC"));
            setBackground(border);
        }
    }
}
