/*
 * Click handler on the wallet screen that records the click and dismisses the activity's titleBar
 * action callback when one is set.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.WalletActivity;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        ActionCallback actionCallback = this.activity.titleBar;
        // When titleBar is null, the click is only tracked.
        if (actionCallback != null) {
            actionCallback.dismiss();
        }
    }
}
