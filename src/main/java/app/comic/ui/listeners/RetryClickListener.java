package app.comic.ui.listeners;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;

/**
 * Closes the given dialog on click. The dialog must not be null, or the click throws.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ActionCallback dialog;

    public RetryClickListener(ActionCallback actionCallback) {
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        u1fa1.u1b21.u1d6f.u1db3.u1d6f.Ὲ(view);
        this.dialog.dismiss();
    }
}
