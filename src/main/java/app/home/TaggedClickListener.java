/*
 * Handles one button click tied to a task on the welfare screen, with the action chosen by the id
 * given at construction. Both ids record the click and run the stored ActionCallback first. Id 0
 * then saves the task id with the value "0" through the fragment's taskPresenter, if that
 * presenter is set. Id 1 requests a reward video for the same task id, with type 1.
 */
package app.home;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.contract.TaskViewModel;
import app.home.WelfareFragment;
import app.analytics.core.click.ClickTracker;

public final class TaggedClickListener implements View.OnClickListener {
    public final int id;
    public final Object callback;
    public final Object fragment;
    public final Object extra;
    /**
     * Cast to String in both branches, so it must be a String or null.
     */
    public final Object taskId;

    public TaggedClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.id = i;
        this.callback = obj;
        this.fragment = obj2;
        this.extra = obj3;
        this.taskId = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                ((ActionCallback) this.callback).execute();
                TaskViewModel taskPresenter = ((WelfareFragment) this.fragment).taskPresenter;
                // When taskPresenter is null nothing is saved, but the ActionCallback has still
                // run.
                if (taskPresenter != null) {
                    taskPresenter.save((String) this.taskId, "0");
                    return;
                }
                return;
            case 1:
                ClickTracker.trackClick(view);
                ((ActionCallback) this.callback).execute();
                WelfareFragment.requestRewardVideo((WelfareFragment) this.fragment, (String) this.taskId, 1);
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException, because null is thrown.
                throw null;
        }
    }
}
