package app.comic.ui.listeners;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.contract.NameCallback;
import app.analytics.core.click.ClickTracker;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follow button on the details screen.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;
    public final ActionCallback owner;

    public FollowClickListener(ComicDetailsActivity comicDetailsActivity, ActionCallback actionCallback) {
        this.activity = comicDetailsActivity;
        this.owner = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        ComicDetailsActivity comicDetailsActivity = this.activity;
        String str = comicDetailsActivity.comicId;
        // Without a comicId no follow request is sent, but the owner callback still runs.
        if (str != null) {
            NameCallback nameCallback = comicDetailsActivity.followViewModel;
            if (nameCallback != null) {
                nameCallback.onName(str);
            } else {
                // Throws when followViewModel has not been assigned yet. The following throw is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                throw null;
            }
        }
        this.owner.onAction();
    }

}
