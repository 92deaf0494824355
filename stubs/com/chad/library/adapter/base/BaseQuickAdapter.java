/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, written from this app's calls
 * (the library is not served): a RecyclerView adapter over a list kept by reference, one item
 * layout bound through convert, item and child click listeners, a header row and a load-more
 * footer. Rows are [header] items [footer]. The footer is there while load-more is enabled, a
 * listener and a LoadMoreView are set and there are items; when it binds or comes into view while
 * idle it shows loading and the listener is called (posted, so never during layout).
 * Click positions count items only (the header is not counted).
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private boolean mLoadMoreEnable;
    private BaseViewHolder mLoadMoreHolder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    /** For subclasses that create their own holders in onCreateViewHolder. */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    /** The live list: changes to it show after a notify call. */
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (kept by reference) and resets load-more to idle. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        boolean hadFooter = getLoadMoreViewCount() == 1;
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
        footerChanged(hadFooter);
    }

    public void remove(int position) {
        boolean hadFooter = getLoadMoreViewCount() == 1;
        mData.remove(position);
        int row = getHeaderLayoutCount() + position;
        notifyItemRemoved(row);
        footerChanged(hadFooter);
        notifyItemRangeChanged(row, mData.size() - position);
    }

    /** Adds a view to the header row, which is created on first use; returns its index there. */
    public int addHeaderView(View header) {
        boolean hadHeader = getHeaderLayoutCount() == 1;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (!hadHeader) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeAllViews();
        notifyItemRemoved(0);
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** Turns load-more on; the footer then appears below the items. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean hadFooter = getLoadMoreViewCount() == 1;
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        footerChanged(hadFooter);
    }

    /** Shows or removes the footer; enabling resets it to idle, so it loads again when in view. */
    public void setEnableLoadMore(boolean enable) {
        boolean hadFooter = getLoadMoreViewCount() == 1;
        mLoadMoreEnable = enable;
        if (mLoadMoreView != null) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        footerChanged(hadFooter);
        if (hadFooter && getLoadMoreViewCount() == 1) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size());
        }
    }

    /** The requested page arrived (or failed): the footer goes idle and stops showing loading. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        if (mLoadMoreHolder != null) {
            mLoadMoreView.convert(mLoadMoreHolder);
        }
    }

    /** No more pages: the footer shows its end view and asks for nothing until re-enabled. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyItemChanged(getHeaderLayoutCount() + mData.size());
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && mLoadMoreView != null
                && !mData.isEmpty() ? 1 : 0;
    }

    private void footerChanged(boolean hadFooter) {
        boolean hasFooter = getLoadMoreViewCount() == 1;
        int row = getHeaderLayoutCount() + mData.size();
        if (hadFooter && !hasFooter) {
            notifyItemRemoved(row);
        } else if (!hadFooter && hasFooter) {
            notifyItemInserted(row);
        }
    }

    private void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (mLoadMoreHolder != null) {
            mLoadMoreView.convert(mLoadMoreHolder);
        }
        mHandler.post(() -> {
            if (mRequestLoadMoreListener != null
                    && mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        return position - header < mData.size() ? 0 : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            view = mHeaderLayout;
        } else {
            int layout = viewType == LOADING_VIEW ? mLoadMoreView.getLayoutId() : mLayoutResId;
            view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            mLoadMoreHolder = holder;
            mLoadMoreView.convert(holder);
            autoLoadMore();
            return;
        }
        holder.setAdapter(this);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(this, v, adapterPosition - getHeaderLayoutCount());
                }
            });
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == LOADING_VIEW) {
            autoLoadMore();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
