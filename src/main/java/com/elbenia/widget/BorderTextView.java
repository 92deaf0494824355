package com.elbenia.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button-like TextView. Text is centred unless the layout sets android:gravity; without an
 * android:background it gets a rounded 1dp border in its text colour.
 */
public class BorderTextView extends AppCompatTextView {

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke(Math.max(1, (int) density), getCurrentTextColor());
            setBackground(border);
        }
    }
}
