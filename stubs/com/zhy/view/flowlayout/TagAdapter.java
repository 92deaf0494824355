/*
 * Stand-in for com.zhy flowlayout-lib's TagAdapter, written from this app's use: makes one tag
 * view per item of a list kept by reference; notifyDataChanged rebuilds the tags of the
 * TagFlowLayout it is set on.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }

    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
