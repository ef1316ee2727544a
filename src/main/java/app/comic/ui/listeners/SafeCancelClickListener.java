/*
 * Confirm click on a SafeCancelActivity dialog that passes the stored content string to the
 * activity's view model and closes the dialog.
 */
package app.comic.ui.listeners;

import app.analytics.core.click.ClickTracker;
import android.view.View;

import com.evranix.comic.mvvm.view.activity.SafeCancelActivity;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.contract.NoticeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SafeCancelClickListener implements View.OnClickListener {
    public final SafeCancelActivity activity;
    public final String content;
    public final ActionCallback dialog;

    public SafeCancelClickListener(SafeCancelActivity safeCancelActivity, String str, ActionCallback actionCallback) {
        this.activity = safeCancelActivity;
        this.content = str;
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        NoticeCallback noticeCallback = this.activity.safeCancelViewModel;
        // An unset view model throws UninitializedPropertyAccessException, so the dialog stays
        // open.
        if (noticeCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The content given at construction is forwarded unchanged, and only then is the dialog
        // dismissed.
        noticeCallback.onNotice(this.content);
        this.dialog.dismiss();
    }
}
