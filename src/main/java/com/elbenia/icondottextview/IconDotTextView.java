package com.elbenia.icondottextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Bottom tab: an icon over a label, taken from the layout's android:src and android:text.
 * setSelected reaches both children, so a state_selected selector as src follows the tab.
 */
public class IconDotTextView extends LinearLayout {
    /**
     * Attribute ids must be in ascending order for obtainStyledAttributes.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView iconIv;
    private final TextView textTv;

    public IconDotTextView(Context context) {
        this(context, null);
    }

    public IconDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        iconIv = new ImageView(context);
        int iconSize = (int) (24 * density + 0.5f);
        addView(iconIv, new LayoutParams(iconSize, iconSize));

        textTv = new TextView(context);
        textTv.setTextSize(12);
        textTv.setGravity(Gravity.CENTER);
        addView(textTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        iconIv.setImageDrawable(a.getDrawable(0));
        textTv.setText(a.getText(1));
        a.recycle();
    }

    /**
     * colorRes is a colour resource id (R.color.x), not an ARGB value.
     */
    public void setTextColor(int colorRes) {
        textTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
