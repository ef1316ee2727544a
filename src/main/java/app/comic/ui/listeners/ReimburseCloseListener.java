/*
 * Closes the reimburse screen when its close button is tapped, recording the click with
 * ClickTracker first.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ReimburseActivity;

import app.analytics.core.click.ClickTracker;

/**
 * 报销页 → 关闭按钮
 *
 * 点击直接 finish() 退出 activity。
 */
public final class ReimburseCloseListener implements View.OnClickListener {
    public final ReimburseActivity activity;

    public ReimburseCloseListener(ReimburseActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        // Tracking runs while the activity is still alive, before finish.
        ClickTracker.track(v);
        activity.finish();
    }
}
