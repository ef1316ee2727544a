/*
 * Runs the login check for a comic details button, then fires the activity's loginDialog action
 * when one exists.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import com.evranix.comic.mvvm.view.util.LoginHelper;
import app.analytics.core.click.ClickTracker;

/**
 * 漫画详情页按钮点击
 *
 * 事件流: 点击 → requireLogin（校验登录）→ loginDialog 不为空时调用 onAction()
 */
public final class ComicDetailsClickListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;

    public ComicDetailsClickListener(ComicDetailsActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        ClickTracker.track(v);
        // onAction still runs right after this call whatever requireLogin did; only a null
        // loginDialog stops it.
        LoginHelper.INSTANCE.requireLogin(activity);
        if (activity.loginDialog != null) {
            activity.loginDialog.onAction();
        }
    }
}
