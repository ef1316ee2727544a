/*
 * Keeps the whole pull state in one float offset: setOffset stores it, scrolls the layout to its
 * negative and reports it to the listener. Touch scrolls feed onNestedPreScroll, which shrinks an
 * existing pull before the child scrolls. They also feed onNestedScroll, which grows the pull from
 * whatever the child leaves unconsumed. When a touch scroll stops, release chooses between
 * refresh, load-more and springBack. Fling scrolls never move the offset and can only trigger
 * load-more. The untyped NestedScrollingParent overloads forward to the typed ones as touch
 * scrolls.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

import app.bootstrap.callback.list.RefreshView;

/**
 * Pull-to-refresh and load-more container for a nested-scrolling child (a RecyclerView or a
 * NestedScrollView). Scrolling the child past its top pulls the content down, past its bottom pulls
 * it up, at half the finger's speed; the out-of-bounds listener hears every change of that offset
 * (positive when pulled down). Letting go beyond the trigger distance asks for a refresh (top) or
 * more items (bottom) if enabled, and the content springs back a moment later. With fling load-more
 * on, a fling that runs into the bottom asks for more items as well.
 */
public class SpringLayout extends FrameLayout implements NestedScrollingParent2 {

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnOutOfBoundsListener {
        void onOutOfBounds(float offset);
    }

    /**
     * How long a refresh or load-more holds the pulled content before it springs back.
     */
    private static final long HOLD_MILLIS = 600L;

    /**
     * True while a finger is on the layout; spring-back waits for it to lift.
     */
    public boolean touching;

    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMoreEnable;
    /**
     * Set by the first fling load-more and cleared when a new touch scroll is accepted, so one
     * fling asks for more items at most once.
     */
    private boolean flingLoaded;
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
    private OnOutOfBoundsListener onOutOfBoundsListener;
    /**
     * Positive while pulled down, negative while pulled up, zero at rest. It is changed only
     * through setOffset.
     */
    private float offset;
    /**
     * Fixed at 64 dp in pixels. At density 3 a pull needs an offset of 192 px, which at the half
     * rate is 384 px of unconsumed finger travel.
     */
    private final float triggerDistance;
    /**
     * Kept so that a new spring-back or a new touch scroll can cancel the animation that is
     * running.
     */
    private ValueAnimator springAnimator;

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setFlingLoadMoreEnable(boolean flingLoadMoreEnable) {
        this.flingLoadMoreEnable = flingLoadMoreEnable;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.onRefreshLoadMoreListener = listener;
    }

    public void setOnOutOfBoundsListener(OnOutOfBoundsListener listener) {
        this.onOutOfBoundsListener = listener;
    }

    /**
     * The first direct child that is a RefreshView, or null.
     */
    public RefreshView getRefreshView() {
        // Only direct children are searched, in child order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshView) {
                return (RefreshView) child;
            }
        }
        return null;
    }

    /**
     * Animates the content back to its place.
     */
    public void springBack() {
        // Cancelling first keeps two animators from writing the offset at the same time.
        if (springAnimator != null) {
            springAnimator.cancel();
        }
        // The animation starts from the current offset, so calling this at rest just animates from
        // 0 to 0.
        springAnimator = ValueAnimator.ofFloat(offset, 0f);
        springAnimator.setDuration(300L);
        springAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        springAnimator.start();
    }

    private void setOffset(float offset) {
        this.offset = offset;
        // Scrolling to minus the offset moves the content by the offset: an offset of 100 scrolls
        // to y −100, which shifts the content down and reveals space above it.
        scrollTo(0, (int) -offset);
        if (onOutOfBoundsListener != null) {
            onOutOfBoundsListener.onOutOfBounds(offset);
        }
    }

    /**
     * Called when the finger lifts after a nested scroll.
     */
    private void release() {
        // Refresh is checked first. It needs the offset at or beyond the trigger distance, refresh
        // enabled and a listener; if any of these is missing, the pull falls through to the
        // branches below.
        if (offset >= triggerDistance && refreshEnabled && onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onRefresh();
            postDelayed(new SpringLayoutRunnable(0, this), HOLD_MILLIS);
        } else if (-offset >= triggerDistance && loadMoreEnabled && onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onLoadMore();
            postDelayed(new SpringLayoutRunnable(1, this), HOLD_MILLIS);
        } else if (offset != 0f) {
            springBack();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getActionMasked strips the pointer index, and a second finger arrives as a pointer
        // action, so only the first finger down and the last finger up change touching.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Only vertical scrolls are joined, and both touch and fling types are accepted.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // A new touch scroll stops any spring-back, so the finger takes over the offset where it
        // stands. It also re-arms fling load-more.
        if (type == ViewCompat.TYPE_TOUCH) {
            flingLoaded = false;
            if (springAnimator != null) {
                springAnimator.cancel();
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        // Only the end of a touch scroll releases; the end of a fling leaves the offset alone.
        if (type == ViewCompat.TYPE_TOUCH) {
            release();
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // While pulled, scrolling back first takes the pull away.
        if (type == ViewCompat.TYPE_TOUCH && ((offset > 0f && dy > 0) || (offset < 0f && dy < 0))) {
            // At half speed, offset 40 with dy 30 gives 25. A dy of 100 would give −10, which is
            // clamped to 0, so the pull cannot cross to the other side within one step.
            float next = offset - dy / 2f;
            setOffset(offset > 0f ? Math.max(next, 0f) : Math.min(next, 0f));
            // All of dy is reported as consumed, so the child does not scroll in the same step,
            // even when the clamp used only part of it.
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        if (dyUnconsumed == 0) {
            return;
        }
        if (type == ViewCompat.TYPE_TOUCH) {
            // Past the top the unconsumed dy is negative, so the offset grows: a dyUnconsumed of
            // −60 adds 30.
            setOffset(offset - dyUnconsumed / 2f);
        } else if (dyUnconsumed > 0 && flingLoadMoreEnable && loadMoreEnabled && !flingLoaded
                && onRefreshLoadMoreListener != null) {
            flingLoaded = true;
            onRefreshLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // These untyped overloads forward every call as a touch-type scroll.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                ViewCompat.TYPE_TOUCH);
    }
}
