/*
 * Stand-in for SmartRefreshLayout 1.0.x, written from this app's calls (the library is not
 * served): a FrameLayout around one content view. Pulling the content down while it is at its top
 * by at least the header's height, or autoRefresh(), starts a refresh; pulling it up while it is
 * at its end by at least the footer's height starts a load-more. Header and footer come from the
 * global creators and stay invisible when idle.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Touches run through onInterceptTouchEvent and onTouchEvent. detectPull turns a vertical move
 * into a pull only when the content can't scroll that way, pullTo moves the part and the content
 * with the finger, and release either starts a refresh or load-more or hides the part again. The
 * mRefreshing and mLoading flags keep a second start out until the matching finish call, and reset
 * leaves the content moved while either flag is still set. Unlike the library, this layout
 * animates nothing: the parts and the content jump straight to each position, also after a finish
 * delay.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private boolean mPartsAdded;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mHeaderTranslationContent = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mRefreshing;
    private boolean mLoading;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /** 1 while pulled down, -1 while pulled up, 0 otherwise. */
    private int mDragging;
    private float mOffset;
    private final Runnable mResetHeader = () -> reset(mHeader == null ? null : mHeader.getView());
    private final Runnable mResetFooter = () -> reset(mFooter == null ? null : mFooter.getView());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addParts();
    }

    /** The first child is the content; header and footer are laid over its top and bottom. */
    private void addParts() {
        // Header and footer come only from the global creators. Unlike the library, a header or
        // footer declared as a child in XML is not recognised here, and the first child is always
        // taken as the content.
        if (mPartsAdded) {
            return;
        }
        mPartsAdded = true;
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        if (sHeaderCreater != null) {
            mHeader = sHeaderCreater.createRefreshHeader(getContext(), this);
            addPart(mHeader.getView(), Gravity.TOP);
        }
        if (sFooterCreater != null) {
            mFooter = sFooterCreater.createRefreshFooter(getContext(), this);
            addPart(mFooter.getView(), Gravity.BOTTOM);
        }
    }

    private void addPart(View view, int gravity) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        view.setVisibility(INVISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    @Override
    public void setEnableHeaderTranslationContent(boolean enable) {
        mHeaderTranslationContent = enable;
    }

    @Override
    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    /** Starts a refresh as a pull would and tells the listener; false while one is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        addParts();
        startRefresh();
        return true;
    }

    public void finishRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        finish(mHeader == null ? 0 : mHeader.onFinish(this, true), mResetHeader);
    }

    public void finishLoadmore() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        finish(mFooter == null ? 0 : mFooter.onFinish(this, true), mResetFooter);
    }

    private void finish(int delay, Runnable reset) {
        if (delay > 0) {
            postDelayed(reset, delay);
        } else {
            reset.run();
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        removeCallbacks(mResetHeader);
        int height = show(mHeader == null ? null : mHeader.getView());
        if (mContent != null) {
            mContent.setTranslationY(mHeaderTranslationContent ? height : 0);
        }
        if (mHeader != null) {
            mHeader.onStartAnimator(this, height, 0);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mLoading = true;
        removeCallbacks(mResetFooter);
        int height = show(mFooter == null ? null : mFooter.getView());
        if (mContent != null) {
            mContent.setTranslationY(mFooter != null && mFooter.getSpinnerStyle() == SpinnerStyle.Translate ? -height : 0);
        }
        if (mFooter != null) {
            mFooter.onStartAnimator(this, height, 0);
        }
        mLoadmoreListener.onLoadmore(this);
    }

    private int show(View part) {
        if (part == null) {
            return 0;
        }
        part.setVisibility(VISIBLE);
        part.setTranslationY(0);
        return part.getHeight();
    }

    private void reset(View part) {
        if (part != null) {
            part.setVisibility(INVISIBLE);
            part.setTranslationY(0);
        }
        if (mContent != null && !mRefreshing && !mLoading) {
            mContent.setTranslationY(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRefreshing && mDisableContentWhenRefresh) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detectPull(ev);
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    detectPull(ev);
                }
                if (mDragging != 0) {
                    pullTo((ev.getY() - mDownY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    release();
                }
                mDragging = 0;
                break;
        }
        return true;
    }

    /** A vertical move past the slop becomes a pull when the content cannot scroll that way. */
    private void detectPull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mDragging != 0 || mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop
                || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
            return;
        }
        int direction = dy > 0 ? 1 : -1;
        boolean allowed = direction > 0 ? mEnableRefresh : mEnableLoadmore && mLoadmoreListener != null;
        if (allowed && (mContent == null || !canScroll(mContent, mDownX - mContent.getLeft(),
                mDownY - mContent.getTop(), -direction))) {
            mDragging = direction;
            mDownY = ev.getY();
        }
    }

    private void pullTo(float offset) {
        View part = mDragging > 0 ? (mHeader == null ? null : mHeader.getView())
                : (mFooter == null ? null : mFooter.getView());
        int limit = 2 * threshold(part);
        mOffset = mDragging > 0 ? Math.min(Math.max(0, offset), limit) : Math.max(Math.min(0, offset), -limit);
        if (part != null) {
            part.setVisibility(VISIBLE);
            int height = part.getHeight();
            part.setTranslationY(mDragging > 0 ? Math.min(mOffset, height) - height
                    : height + Math.max(mOffset, -height));
        }
        boolean moveContent = mDragging > 0 ? mHeaderTranslationContent
                : mFooter != null && mFooter.getSpinnerStyle() == SpinnerStyle.Translate;
        if (mContent != null && moveContent) {
            mContent.setTranslationY(mOffset);
        }
    }

    private void release() {
        if (mDragging > 0) {
            if (mOffset >= threshold(mHeader == null ? null : mHeader.getView())) {
                startRefresh();
            } else {
                mResetHeader.run();
            }
        } else if (-mOffset >= threshold(mFooter == null ? null : mFooter.getView())) {
            startLoadmore();
        } else {
            mResetFooter.run();
        }
        mOffset = 0;
    }

    /** The pull needed to start: the part's height, or 60dp before it has one. */
    private int threshold(View part) {
        int height = part == null ? 0 : part.getHeight();
        return height > 0 ? height : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    /** Whether v, or a child of it under (x, y), can still scroll in the given direction. */
    private static boolean canScroll(View v, float x, float y, int direction) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
