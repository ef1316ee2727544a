/*
 * Delegates each pull-to-refresh on the VIP screen to its view model. The view model must already
 * be assigned, or the refresh throws.
 */
package app.comic.ui.listeners;

import app.comic.contract.AccountListener;
import app.comic.view.refresh.RefreshListener;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;

import kotlin.jvm.internal.Intrinsics;

/**
 * On refresh the VIP screen calls refreshUser on its view model.
 */
public final class VipRefreshListener implements RefreshListener {

    public final VipActivityV3 activity;

    public VipRefreshListener(VipActivityV3 vipActivityV3) {
        this.activity = vipActivityV3;
    }

    @Override
    public void onRefresh() {
        AccountListener accountListener = this.activity.userRefreshViewModel;
        // A null field is treated as an uninitialised property and raises Kotlin's exception for
        // "userRefreshViewModel".
        if (accountListener != null) {
            accountListener.refreshUser();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userRefreshViewModel");
            // Unreachable, because the preceding call always throws.
            throw null;
        }
    }

}
