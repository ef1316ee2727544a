/*
 * Builds a looping shrink-and-grow pulse for a view by pairing a scaleX and a scaleY
 * ObjectAnimator in one AnimatorSet, so both axes move in step.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * A pulse that draws the eye to a button: the view shrinks to scale and grows back, over and
 * over. The caller starts, pauses and cancels the returned set.
 */
public final class ScaleAnimations {

    private ScaleAnimations() {
    }

    public static AnimatorSet createScale(View view, float scale) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY}) {
            // The repeat settings go on each animator because AnimatorSet has no repeat of its
            // own. With REVERSE, each 600 ms leg runs from 1 to scale and then from scale back to
            // 1, for example 1 to 0.9 and back again.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600L);
        set.playTogether(scaleX, scaleY);
        return set;
    }
}
