package com.elbenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar built in code: a left image button and a centred title. At least 48dp high; the left
 * button takes clicks only once setLeftClickListener is called, so until then a listener set on
 * the whole bar gets them.
 */
public class TitleBar extends FrameLayout {
    private final ImageView leftIv;
    private final TextView titleTv;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(48);
        setMinimumHeight(size);

        leftIv = new ImageView(context);
        leftIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftIv.setPadding(dp(12), 0, dp(12), 0);
        addView(leftIv, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleTv = new TextView(context);
        titleTv.setTextSize(18);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Kept clear of the left button on both sides so the title stays centred.
        titleLp.leftMargin = size;
        titleLp.rightMargin = size;
        addView(titleTv, titleLp);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    /**
     * color is an ARGB value such as Color.BLACK.
     */
    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        leftIv.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftIv.setOnClickListener(listener);
    }
}
