/*
 * Tells the adapter library's LoadMoreView which footer layout to inflate. It also gives the ids
 * of that layout's loading, failed and ended child views.
 */
package com.elbenia.cleanShoes.refresh;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.elbenia.cleanShoes.R;

public class CustomLoadView extends LoadMoreView {


    @Override
    public int getLayoutId()
    {
        // Each id returned below must exist inside this layout.
        return R.layout.layout_loadmore_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
