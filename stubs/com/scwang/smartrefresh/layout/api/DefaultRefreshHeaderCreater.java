/*
 * Stand-in for SmartRefreshLayout 1.0.x's DefaultRefreshHeaderCreater (spelling as the app uses
 * it): builds the header of every SmartRefreshLayout that has none.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
