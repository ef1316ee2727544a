/*
 * Handles the reading-task finish button: both activity flags are cleared before the request is
 * sent and the toast shown, and target.onAction runs last.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ads.StringUtils;
import app.ads.ToastUtils;
import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

/** 阅读任务完成按钮点击：重置标记、上报任务 "22"、弹出提示并回调 target */
public final class FinishTaskClickListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;
    public final ActionCallback target;

    public FinishTaskClickListener(ComicReadActivityV2 activity, ActionCallback target) {
        this.activity = activity; this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.track(v);
        activity.showNewUserDialog = false;
        activity.pendingTaskFinish = false;
        activity.finishTaskViewModel.finishTask("22");
        String message = activity.getString(2131689795);
        // showWithLayout draws the message in the given layout resource; a null message string is
        // replaced by "".
        ToastUtils.showWithLayout(activity, 2131493111,
                message != null ? StringUtils.valueOrDefault(message, "") : "");
        target.onAction();
    }
}
