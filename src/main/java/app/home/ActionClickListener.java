/*
 * Handles one button click in a dialog on the welfare screen, with the behaviour chosen by the id
 * given at construction. Both ids first record the click with ClickTracker and run the stored
 * ActionCallback. Id 0 then passes "0" to the fragment's textCallback, but only when that callback
 * is set. Id 1 instead asks the fragment for a reward video, with an empty task id and type 2.
 */
package app.home;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;
import app.home.WelfareFragment;
import app.comic.contract.TextCallback;
import app.analytics.core.click.ClickTracker;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 and 1 are the only values handled.
     */
    public final int id;
    /**
     * Cast to ActionCallback on every click, so a different type fails with ClassCastException.
     */
    public final Object callback;
    public final Object fragment;
    public final Object extra;

    public ActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.id = i;
        this.callback = obj;
        this.fragment = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                ((ActionCallback) this.callback).execute();
                TextCallback presenter = ((WelfareFragment) this.fragment).textCallback;
                // A null textCallback is skipped quietly, after the ActionCallback has already
                // run.
                if (presenter != null) {
                    presenter.onText("0");
                    return;
                } else {
                    return;
                }
            case 1:
                ClickTracker.trackClick(view);
                ((ActionCallback) this.callback).execute();
                WelfareFragment.requestRewardVideo((WelfareFragment) this.fragment, "", 2);
                return;
            default:
                // Any id other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
