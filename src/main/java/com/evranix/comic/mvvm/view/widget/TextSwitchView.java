/*
 * The in and out animations set in the constructor give every change of child the same 400 ms
 * slide, the old child leaving upward by its own height. The public timer, task and index fields
 * belong to the holding screen: next moves index on, and stop clears timer and task.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows one of its children at a time; next() slides the following one in from below. The screen
 * that holds it runs a SwitchTask on its timer to switch every few seconds, and stop() ends that.
 */
public class TextSwitchView extends ViewAnimator {

    public Timer timer;
    public TimerTask task;

    /**
     * The child shown, kept by the screen across pause and resume.
     */
    public int index;

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400L);
        return animation;
    }

    /**
     * Reads the ViewAnimator's own displayed child, which need not equal index.
     */
    public int getCurrentIndex() {
        return getDisplayedChild();
    }

    /**
     * Shows the child after the one at index, wrapping round.
     */
    public void next() {
        if (getChildCount() > 1) {
            // Example: 3 children and index 2 give 0; with one child or none nothing changes.
            index = (index + 1) % getChildCount();
            setDisplayedChild(index);
        }
    }

    /**
     * Cancels the timer and drops it with its task, so the next resume schedules new ones.
     */
    public void stop() {
        if (timer != null) {
            // A cancelled Timer cannot take new tasks, which is why both fields are cleared rather
            // than reused.
            timer.cancel();
        }
        timer = null;
        task = null;
    }
}
