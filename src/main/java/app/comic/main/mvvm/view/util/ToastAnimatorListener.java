/*
 * Removes the loading hint's view from its parent shortly after the hint's animation ends. The
 * listener holds the hint's binding and the parent it was added to, and needs nothing else.
 */
package app.comic.main.mvvm.view.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import app.ui.binding.ToastLoaddingBinding;

/**
 * Ends the reader's "loading the chapter" hint: once it has slid in, it stays 1.5 s and is
 * removed from the window.
 */
public final class ToastAnimatorListener extends AnimatorListenerAdapter {
    public final ToastLoaddingBinding binding;
    public final ViewGroup root;

    public ToastAnimatorListener(ToastLoaddingBinding binding, ViewGroup root) {
        this.binding = binding;
        this.root = root;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // postDelayed queues the removal on root's message queue. The 1500L is in milliseconds,
        // and the removal runs after the animation has finished.
        root.postDelayed(() -> root.removeView(binding.getRoot()), 1500L);
    }
}
