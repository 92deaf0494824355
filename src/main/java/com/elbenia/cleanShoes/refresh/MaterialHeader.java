/*
 * Pull-to-refresh header for SmartRefreshLayout holding one centred ProgressBar: it stays
 * invisible until the layout calls onStartAnimator when a refresh begins, and onFinish hides it
 * again.
 */
package com.elbenia.cleanShoes.refresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh header: a round spinner centred in the header, shown while a refresh runs.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        super(context);
        // 12 dp of vertical padding in pixels, e.g. 36 px at density 3, so the spinner has room
        // above and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(INVISIBLE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Colours the spinner with the first colour given.
     */
    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only the first colour is used; an empty call leaves the spinner's default tint.
        if (colors.length > 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progressBar.setVisibility(INVISIBLE);
        // Returns 0, so no extra delay is asked for before the header closes.
        return 0;
    }
}
