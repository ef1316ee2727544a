/*
 * One ObjectAnimator on the rotation is made the first time setDrag(true) runs and is reused after
 * that; setDrag(false) and reset cancel it, and detaching from the window calls reset so the view
 * is left upright.
 */
package com.evranix.comic.mvvm.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of the reward dialogs that swings from side to side while it is on.
 */
public class ShakeView extends AppCompatImageView {

    private ObjectAnimator shake;

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts (true) or stops (false) the swinging.
     */
    public void setDrag(boolean drag) {
        if (drag) {
            if (shake == null) {
                // From 0 the angle swings to -12 and 12 degrees twice and back to 0, so each 800
                // ms round starts and ends upright.
                shake = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -12f, 12f, -12f, 12f, 0f);
                shake.setDuration(800L);
                shake.setRepeatCount(ValueAnimator.INFINITE);
            }
            shake.start();
        } else if (shake != null) {
            // cancel leaves the angle wherever the swing had reached; only reset also rights it.
            shake.cancel();
        }
    }

    /**
     * Stops the swinging and sets the image upright.
     */
    public void reset() {
        if (shake != null) {
            shake.cancel();
        }
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }
}
