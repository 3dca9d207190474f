/*
 * Makes a RecyclerView act as a pager over a fixed set of 611 pages. It reports page changes to
 * listeners rather than scrolling to them itself. dispatchTouchEvent records the centred page at
 * each touch down. When a horizontal fling succeeds, adjustPositionX turns its velocity into a
 * step of at most one page from that recorded page and passes the old and target pages to each
 * non-null OnPageChangedListener. smoothScrollToPosition and scrollToPosition notify the same
 * listeners, and all these paths share mPositionBeforeScroll and mSmoothScrollTargetPosition.
 */
package com.renrinex.baynunah.ui.moshaf.customview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QNRecyclerView extends RecyclerView {

    /**
     * Both tuning values feed getFlingCount: mFlingFactor scales the fling velocity into pages,
     * and mTriggerOffset is subtracted before rounding up.
     */
    private float mTriggerOffset = 0.25f;
    private float mFlingFactor = 0.75f;
    private int mPositionOnTouchDown = -1;
    private int mSmoothScrollTargetPosition = -1;
    /**
     * Only smoothScrollToPosition and adjustPositionX set this, and only while it is negative, so
     * later calls keep reporting the same old page until scrollToPosition overwrites it.
     */
    private int mPositionBeforeScroll = -1;
    private List<OnPageChangedListener> mOnPageChangedListeners;
    public static final boolean DEBUG = false;
    private boolean enabled = true;
    Context qcontext;
    float minSlideDistance;


    public QNRecyclerView(Context context) {
        this(context, (AttributeSet)null);
        this.qcontext = context;
    }

    public QNRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.qcontext = context;
    }


    public QNRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Disable nested scrolling
        setNestedScrollingEnabled(false);

        minSlideDistance = ViewConfiguration.get(context).getScaledTouchSlop();
        this.qcontext = context;
    }


    public int getMaxFlingVelocity() {
        return super.getMaxFlingVelocity();
    }

    public int getMinFlingVelocity() {
        return super.getMinFlingVelocity();
    }


    // Only records the target page and notifies listeners; no scrolling is performed
    public void smoothScrollToPosition(int position) {
        if (mPositionBeforeScroll < 0) {
            mPositionBeforeScroll = getCurrentPosition();
        }
        mSmoothScrollTargetPosition = position;
        if (mOnPageChangedListeners != null) {
            for (OnPageChangedListener listener : mOnPageChangedListeners) {
                if (listener != null) {
                    listener.OnPageChanged(mPositionBeforeScroll, mSmoothScrollTargetPosition);
                }
            }
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Velocities reach the base fling unchanged. Page bookkeeping runs only when the base
        // fling is accepted and the layout scrolls horizontally, so vertical flings notify no
        // listener.
        boolean result = super.fling((int)(velocityX* 1.0f), (int)(velocityY* 1.0f));
        if (result) {
            if (getLayoutManager().canScrollHorizontally()) {
                adjustPositionX(velocityX);
            }
        }
        return result;
    }

    protected void adjustPositionX(int velocityX){
        if (getChildCount() > 0) {
            int position;
            int fingCount;
            int currentPosition = com.lsjwzh.widget.recyclerviewpager.ViewUtils.getCenterXChildPosition(this);
            // The page size is the width minus padding. The step is clamped to -1..1, so even a
            // fast fling moves one page at most.
            fingCount = Math.max(-1, Math.min(1, getFlingCount(velocityX, getWidth() - getPaddingLeft() - getPaddingRight())));
            if (fingCount != 0) {
                // A counted fling steps from the page that was centred at touch down, not from the
                // page centred now.
                position = mPositionOnTouchDown + fingCount;
            } else {
                position = currentPosition;
            }
            // Keeps the target within 0..610, the fixed page range from getItemCount.
            position = Math.max(position, 0);
            position = Math.min(position, getItemCount() - 1);
            position = safeTargetPosition(position, getItemCount());
            if (mPositionBeforeScroll < 0) {
                mPositionBeforeScroll = getCurrentPosition();
            }
            mSmoothScrollTargetPosition = position;
            if (mOnPageChangedListeners != null) {
                for (OnPageChangedListener listener : mOnPageChangedListeners) {
                    if (listener != null) {
                        listener.OnPageChanged(mPositionBeforeScroll, mSmoothScrollTargetPosition);
                    }
                }
            }
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getLayoutManager() != null) {
                if (getLayoutManager().canScrollHorizontally()) {
                    // This is recorded before super handles the event, so a fling later in the
                    // same gesture has its starting page.
                    mPositionOnTouchDown = com.lsjwzh.widget.recyclerviewpager.ViewUtils.getCenterXChildPosition(this);
                }
                else {
                    mPositionOnTouchDown = com.lsjwzh.widget.recyclerviewpager.ViewUtils.getCenterYChildPosition(this);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Rounds velocity*mFlingFactor/pageSize - mTriggerOffset up, then restores the sign. With
     * pageSize 1000: velocity 3000 gives ceil(2.25-0.25)=2, 400 gives ceil(0.05)=1, and 200 gives
     * ceil(-0.1)=0. A fling therefore counts only when its speed exceeds a third of the page size.
     */
    private int getFlingCount(int velocity, int pageSize) {
        if (velocity == 0) {
            return 0;
        }
        int direction = velocity > 0 ? 1 : -1;
        return (int)(direction
                * Math.ceil(
                (velocity * direction) * mFlingFactor / pageSize - mTriggerOffset
        ));
    }

    public void scrollToPosition(int position) {

        // Unlike the smooth variant, this always overwrites the old page. Listeners are notified
        // only for targets within 0..610, and they receive the page centred after the base scroll
        // call rather than the requested target.
        mPositionBeforeScroll = getCurrentPosition();
        mSmoothScrollTargetPosition = position;
        super.scrollToPosition(position);
        if(mSmoothScrollTargetPosition >= 0 && mSmoothScrollTargetPosition < getItemCount() ) {
            if (mOnPageChangedListeners != null) {
                for (OnPageChangedListener listener : mOnPageChangedListeners) {
                    if (listener != null) {
                        listener.OnPageChanged(mPositionBeforeScroll, getCurrentPosition());
                    }
                }
            }
        }
    }

    public int getCurrentPosition() {
        int position = 0;
        if (getLayoutManager().canScrollHorizontally()) {
            position = com.lsjwzh.widget.recyclerviewpager.ViewUtils.getCenterXChildPosition(this);
        }
        else {
            position = com.lsjwzh.widget.recyclerviewpager.ViewUtils.getCenterYChildPosition(this);
        }
        // A negative centre position falls back to the last requested target, which is still -1
        // before any scroll request.
        if (position < 0) {
            position = mSmoothScrollTargetPosition;
        }
        return position;
    }

    /**
     * The list is created on the first add. A listener added twice is called twice for each
     * change.
     */
    public void addOnPageChangedListener(OnPageChangedListener listener) {
        if (mOnPageChangedListeners == null) {
            mOnPageChangedListeners = new ArrayList<>();
        }
        mOnPageChangedListeners.add(listener);
    }


    public void removeOnPageChangedListener(OnPageChangedListener listener) {
        if (mOnPageChangedListeners != null) {
            mOnPageChangedListeners.remove(listener);
        }
    }

    public interface OnPageChangedListener {

        void OnPageChanged(int oldPosition, int newPosition);

    }

    public void clearOnPageChangedListeners() {
        if (mOnPageChangedListeners != null) {
            mOnPageChangedListeners.clear();
        }
    }


    // Fixed page count
    private int getItemCount() {
        return 611;
    }

    private int safeTargetPosition(int position, int itemCount) {
        if (position < 0) {
            return 0;
        }
        if (position >= itemCount) {
            return itemCount - 1;
        }
        return position;
    }
}
