/*
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader, written from this app's calls: the view
 * that SmartRefreshLayout shows above its content while it is pulled down and refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view added to the layout; usually the header itself. */
    View getView();

    /** A refresh starts; height is the header's height in pixels. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh ended; returns how long (ms) the header wants to stay visible, 0 for none. */
    int onFinish(RefreshLayout layout, boolean success);
}
