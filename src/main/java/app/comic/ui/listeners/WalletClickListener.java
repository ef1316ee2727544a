package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.WalletActivity;

import app.bootstrap.core.dialog.ActionCallback;

/**
 * Closes the dialog held in the activity's titleBar field on click. A null field is skipped.
 */
public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        u1fa1.u1b21.u1d6f.u1db3.u1d6f.Ὲ(view);
        ActionCallback actionCallback = this.activity.titleBar;
        if (actionCallback != null) {
            actionCallback.dismiss();
        }
    }
}
