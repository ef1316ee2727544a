package app.comic.ui.listeners;

import android.view.View;

/**
 * Posted onto the feed view. The sizes it reads are discarded.
 */
public final class FeedMeasureRunnable implements Runnable {
    public final View view;

    public FeedMeasureRunnable(View view) {
        this.view = view;
    }

    // Reads the measured size once the view has been laid out
    @Override
    public final void run() {
        this.view.getMeasuredHeight();
        this.view.getMeasuredWidth();
    }
}
