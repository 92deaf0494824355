/*
 * Stand-in for com.weigan loopview's LoopView, written from this app's calls (the library is not
 * served): a wheel picker drawn in code, the selected item in the middle row with two neighbours
 * above and below. Dragging moves the selection by one item per row height (no fling), a tap on a
 * neighbour selects it, and the listener hears each change made by the user. By default the
 * items loop around; setNotLoop stops at the ends.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A drag only sets mDragOffset, which onDraw splits into a whole-row shift plus a remainder so the
 * rows follow the finger. On release, the drag, or a tap's distance from the middle row, is
 * rounded to steps, and select moves there, clamping to the first or last item when not looping.
 * The library's wheel also curves the outer rows and eases into place; this one draws flat rows
 * and jumps to the chosen item.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;

    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private int mInitPosition;
    private boolean mLoop = true;
    private OnItemSelectedListener mListener;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final float mItemHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mDragOffset;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(Color.parseColor("#313131"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(Color.parseColor("#AFAFAF"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#D5D5D5"));
        mItemHeight = textSize * 2.4f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<>() : items;
        mSelected = inRange(mInitPosition) ? mInitPosition : 0;
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        mInitPosition = initPosition;
        setCurrentPosition(initPosition);
    }

    /** Selects an item without telling the listener. */
    public void setCurrentPosition(int position) {
        if (inRange(position)) {
            mSelected = position;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return mSelected;
    }

    public void setNotLoop() {
        mLoop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mItems.size();
    }

    /** The index reached from the selection by steps rows, or -1 off the ends without looping. */
    private int indexAt(int steps) {
        int size = mItems.size();
        if (size == 0) {
            return -1;
        }
        int index = mSelected + steps;
        if (mLoop) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = mItemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mLinePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mLinePaint);
        int shift = Math.round(-mDragOffset / mItemHeight);
        float rest = mDragOffset + shift * mItemHeight;
        int rows = VISIBLE_ROWS / 2 + 1;
        for (int row = -rows; row <= rows; row++) {
            int index = indexAt(shift + row);
            if (index < 0) {
                continue;
            }
            Paint paint = row == 0 ? mCenterPaint : mOuterPaint;
            float baseline = centerY + row * mItemHeight + rest - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                int steps = Math.abs(dy) < mTouchSlop
                        ? Math.round((event.getY() - getHeight() / 2f) / mItemHeight)
                        : Math.round(-dy / mItemHeight);
                mDragOffset = 0;
                select(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int steps) {
        int index = indexAt(steps);
        if (index < 0) {
            index = steps < 0 ? 0 : mItems.size() - 1;
        }
        boolean changed = index != mSelected && inRange(index);
        if (changed) {
            mSelected = index;
        }
        invalidate();
        if (changed && mListener != null) {
            mListener.onItemSelected(index);
        }
    }
}
