/*
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshFooter, written from this app's calls: the view
 * that SmartRefreshLayout shows below its content while it is pulled up and loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {

    /** The view added to the layout; usually the footer itself. */
    View getView();

    /** Translate moves the content up by the footer's height while loading. */
    SpinnerStyle getSpinnerStyle();

    /** Loading starts; height is the footer's height in pixels. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** Loading ended; returns how long (ms) the footer wants to stay visible, 0 for none. */
    int onFinish(RefreshLayout layout, boolean success);
}
