/*
 * Stand-in for net.cachapa ExpandableLayout 2.x, written from this app's calls (the library is not
 * served): a FrameLayout whose height is its content's height times an expansion fraction, 0
 * (collapsed, the start state) to 1 (expanded); expand and collapse animate the fraction and report
 * each step to the listener, and collapse(false) closes it at once.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float mExpansion;
    private int mState = State.COLLAPSED;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator mAnimator;
    private OnExpansionUpdateListener mListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The library reads el_duration, el_expanded, el_parallax and android:orientation here and
     * offers setDuration; this stub reads no attributes, so it always starts collapsed, only grows
     * vertically and animates for the fixed 300 ms.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return mState;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        mListener = listener;
    }

    public void expand() {
        animateTo(1f, State.EXPANDING, State.EXPANDED);
    }

    public void collapse() {
        animateTo(0f, State.COLLAPSING, State.COLLAPSED);
    }

    /** Collapses at once when animate is false. */
    public void collapse(boolean animate) {
        if (animate) {
            collapse();
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setExpansion(0f, State.COLLAPSED);
    }

    private void animateTo(float target, int movingState, int endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue(), movingState));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setExpansion(target, endState);
                }
            }
        });
        mAnimator.start();
    }

    private void setExpansion(float expansion, int state) {
        mExpansion = expansion;
        mState = state;
        requestLayout();
        if (mListener != null) {
            mListener.onExpansionUpdate(expansion, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * mExpansion));
    }
}
