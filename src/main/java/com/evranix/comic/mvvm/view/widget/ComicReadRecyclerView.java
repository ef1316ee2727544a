/*
 * Zooms by transforming the canvas in dispatchDraw: every child is drawn translated by translateX
 * and translateY and scaled by scaleFactor, while the children keep their own layout and
 * scrolling. dispatchTouchEvent feeds both detectors first. A pinch changes scale and translation
 * directly, and a double tap animates them through RecyclerScaleUpdateListener. clampTranslation
 * keeps the scaled content covering the view. Gesture callbacks go to GestureListener without
 * taking the events from the list.
 */
package com.evranix.comic.mvvm.view.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.comic.view.RecyclerScaleUpdateListener;

/**
 * The reader's page list. With scaling on, two fingers zoom the pages (1x to 3x) around the point
 * between them, a double tap zooms to 2x at the tap or back to 1x, and a one-finger drag moves a
 * zoomed page sideways. Flings, drags and single taps are reported to the gesture listener.
 */
public class ComicReadRecyclerView extends RecyclerView {

    public interface GestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void handleTap(MotionEvent event);
    }

    /**
     * The upper limit for pinching; the pinch also never goes below 1.
     */
    private static final float MAX_SCALE = 3f;

    /**
     * 1 means no zoom. The offsets are in view pixels and are never positive after a clamp.
     */
    public float scaleFactor = 1f;
    public float translateX;
    public float translateY;

    private boolean enableScale;
    private GestureListener gestureListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Example: at 2x, a pinch factor of 2 would give 4, which is cut to 3, so
                        // ratio is 1.5.
                        float scale = Math.max(1f, Math.min(scaleFactor * detector.getScaleFactor(), MAX_SCALE));
                        // Example: with focus x 100, translateX 0 and ratio 2, translateX becomes
                        // 100 - 100 * 2 = -100, and the content point at 100 is still drawn at
                        // 100.
                        float ratio = scale / scaleFactor;
                        // The point under the fingers stays where it is.
                        translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * ratio;
                        translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * ratio;
                        scaleFactor = scale;
                        // The clamp runs after scaleFactor is updated, because its bounds depend
                        // on the new scale.
                        clampTranslation();
                        invalidate();
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.handleTap(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With scaling off, the double tap does nothing but is still reported as handled.
                if (enableScale) {
                    if (scaleFactor > 1f) {
                        // Any zoom above 1 goes back to 1x with no offset.
                        animateTo(1f, 0f, 0f);
                    } else {
                        // Example: a tap at x 300 from 1x gives translateX -300, so content at 300
                        // is drawn at -300 + 2 * 300 = 300 and stays under the finger. -x always
                        // lies within the 2x bounds.
                        animateTo(2f, -e.getX(), -e.getY());
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only horizontal movement pans a zoomed page; translateY is left alone, and the
                // vertical motion goes on to the list's own scrolling.
                if (scaleFactor > 1f) {
                    translateX -= distanceX;
                    clampTranslation();
                    invalidate();
                }
                // The forward is skipped when e1 is null.
                if (gestureListener != null && e1 != null) {
                    gestureListener.onScroll(e1, e2, distanceX, distanceY);
                }
                // dispatchTouchEvent ignores this return value and passes the event on anyway.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null && e1 != null) {
                    gestureListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Keeps the zoomed content covering the view: translations lie in [size * (1 - scale), 0].
     */
    private void clampTranslation() {
        // Example: at 2x, a width of 1000 gives translateX within [-1000, 0]; at 1x both bounds
        // are 0, so the offset becomes 0.
        translateX = Math.max(getWidth() * (1 - scaleFactor), Math.min(translateX, 0f));
        translateY = Math.max(getHeight() * (1 - scaleFactor), Math.min(translateY, 0f));
    }

    /**
     * The target offsets are clamped with the bounds of the target scale, not the current one.
     * Scale and both offsets then animate together over 300 ms, and RecyclerScaleUpdateListener
     * receives each update.
     */
    private void animateTo(float scale, float tranX, float tranY) {
        float minX = getWidth() * (1 - scale);
        float minY = getHeight() * (1 - scale);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scale", scaleFactor, scale),
                PropertyValuesHolder.ofFloat("tranX", translateX, Math.max(minX, Math.min(tranX, 0f))),
                PropertyValuesHolder.ofFloat("tranY", translateY, Math.max(minY, Math.min(tranY, 0f))));
        animator.setDuration(300L);
        animator.addUpdateListener(new RecyclerScaleUpdateListener(this));
        animator.start();
    }

    /**
     * The detectors see every event, also those a page consumes; a pinch keeps its events from the
     * list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
            // While a pinch is in progress the list and its children do not get the event, so they
            // neither scroll nor see taps.
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the transform limited to the children drawn in between.
        canvas.save();
        canvas.translate(translateX, translateY);
        // Translate is applied before scale, so a child point x is drawn at translateX +
        // scaleFactor * x.
        canvas.scale(scaleFactor, scaleFactor);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
