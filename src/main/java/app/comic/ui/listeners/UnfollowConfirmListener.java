/*
 * Click listener for the unfollow dialog's confirm button. It records the click, asks the details
 * screen's followViewModel to unfollow the screen's comicId, and then calls onAction on the owning
 * ActionCallback.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.contract.NameCallback;
import app.analytics.core.click.ClickTracker;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The confirm button of the details screen's unfollow dialog: unfollows the comic, then closes
 * the dialog.
 */
public final class UnfollowConfirmListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;
    public final ActionCallback owner;

    public UnfollowConfirmListener(ComicDetailsActivity comicDetailsActivity, ActionCallback actionCallback) {
        this.activity = comicDetailsActivity;
        this.owner = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        // The click is tracked first, before any check, so it is recorded even when no unfollow is
        // sent.
        ClickTracker.trackClick(view);
        ComicDetailsActivity comicDetailsActivity = this.activity;
        String str = comicDetailsActivity.comicId;
        // Without a comicId no unfollow request is sent, but the owner callback still runs.
        if (str != null) {
            NameCallback nameCallback = comicDetailsActivity.followViewModel;
            if (nameCallback != null) {
                nameCallback.unfollow(str);
            } else {
                // Throws when followViewModel has not been assigned yet. The following throw is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                throw null;
            }
        }
        // onAction runs as soon as unfollow returns, not when any reply arrives.
        this.owner.onAction();
    }

}
