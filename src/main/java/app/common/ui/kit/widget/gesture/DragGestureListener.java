/*
 * Meant to be fed by a GestureDetector. onDown records the finger's raw position, and each
 * onScroll moves the view by the change since then and records the new position. onSingleTapUp
 * picks a listener method from the view's touched image.
 */
package app.common.ui.kit.widget.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.R;

/**
 * Gestures on a DragFloatActionView's images: a drag moves the view with the finger, a tap on the
 * close image calls the listener's onShow, a tap on the main image its onHide.
 */
public class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final DragFloatActionView view;
    private float lastX;
    private float lastY;

    public DragGestureListener(DragFloatActionView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastX = e.getRawX();
        lastY = e.getRawY();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Raw coordinates: the touched image moves with the view, so its own coordinates barely
        // change.
        view.setX(view.getX() + e2.getRawX() - lastX);
        view.setY(view.getY() + e2.getRawY() - lastY);
        // For example, with last at 100 and the finger now at 130, the view moves 30 and last
        // becomes 130, so the next event adds only its own step.
        lastX = e2.getRawX();
        lastY = e2.getRawY();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        DragFloatActionView.StateListener listener = view.getListener();
        if (listener != null) {
            View touched = view.getTouchedView();
            // A null touched view, like any image other than iv_close, calls onHide.
            if (touched != null && touched.getId() == R.id.iv_close) {
                listener.onShow();
            } else {
                listener.onHide();
            }
        }
        return true;
    }
}
