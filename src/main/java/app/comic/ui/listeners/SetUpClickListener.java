/*
 * Confirm click on a SetUpActivity dialog that calls the settings view model's onDone and then
 * dismisses the dialog.
 */
package app.comic.ui.listeners;

import app.analytics.core.click.ClickTracker;
import android.view.View;

import com.evranix.comic.mvvm.view.activity.SetUpActivity;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.contract.DoneCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SetUpClickListener implements View.OnClickListener {
    public final SetUpActivity activity;
    public final ActionCallback dialog;

    public SetUpClickListener(SetUpActivity setUpActivity, ActionCallback actionCallback) {
        this.activity = setUpActivity;
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        DoneCallback doneCallback = this.activity.settingsViewModel;
        // An unset view model throws UninitializedPropertyAccessException before onDone runs,
        // which leaves the dialog open.
        if (doneCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        doneCallback.onDone();
        // The dialog is dismissed only after onDone returns without throwing.
        this.dialog.dismiss();
    }
}
