/*
 * Forwards pull-to-refresh on the wallet screen to the activity's view model, which has to be
 * initialised before the first refresh.
 */
package app.comic.ui.listeners;

import app.comic.contract.AccountListener;
import app.comic.view.refresh.RefreshListener;
import com.evranix.comic.mvvm.view.activity.WalletActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On refresh the wallet screen calls refreshUser on its view model.
 */
public final class WalletRefreshListener implements RefreshListener {
    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onRefresh() {
        AccountListener accountListener = this.activity.userRefreshViewModel;
        // A null view model means the field was never assigned, so a Kotlin uninitialised-property
        // exception naming "userRefreshViewModel" is thrown.
        if (accountListener != null) {
            accountListener.refreshUser();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userRefreshViewModel");
            // Never executed, since the line above always throws.
            throw null;
        }
    }
}
