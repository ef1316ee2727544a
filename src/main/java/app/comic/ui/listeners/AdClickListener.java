package app.comic.ui.listeners;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;

/**
 * Closes the given dialog on any click. The dialog must not be null.
 */
public final class AdClickListener implements View.OnClickListener {
    public final ActionCallback dialog;

    public AdClickListener(ActionCallback actionCallback) {
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        u1fa1.u1b21.u1d6f.u1db3.u1d6f.Ὲ(view);
        this.dialog.dismiss();
    }
}
