/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView, written from this app's use
 * (refresh/CustomLoadView): names the footer layout and the views in it that show each load-more
 * state. BaseQuickAdapter keeps the state here and calls convert when the footer binds.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    /** Idle: nothing shown; loading starts when the footer comes into view. */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    /** No more pages. */
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the view of the current state in the footer and hides the others. */
    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), false);
        show(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    private void show(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
