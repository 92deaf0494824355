/*
 * Stand-in for SmartRefreshLayout 1.0.x's DefaultRefreshFooterCreater (spelling as the app uses
 * it): builds the footer of every SmartRefreshLayout that has none.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
