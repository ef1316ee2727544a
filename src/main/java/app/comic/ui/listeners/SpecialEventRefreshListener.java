/*
 * The activity's userRefreshViewModel must be set before the first refresh; otherwise the refresh
 * fails with an exception.
 */
package app.comic.ui.listeners;

import app.comic.contract.AccountListener;
import app.comic.view.refresh.RefreshListener;
import com.evranix.comic.mvvm.view.activity.SpecialEventActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On refresh the special-event screen calls refreshUser on its view model.
 */
public final class SpecialEventRefreshListener implements RefreshListener {

    public final SpecialEventActivity activity;

    public SpecialEventRefreshListener(SpecialEventActivity specialEventActivity) {
        this.activity = specialEventActivity;
    }

    @Override
    public void onRefresh() {
        AccountListener accountListener = this.activity.userRefreshViewModel;
        // A null view model means the property was never initialised, and Kotlin's
        // uninitialised-property exception is thrown, naming "userRefreshViewModel".
        if (accountListener != null) {
            accountListener.refreshUser();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userRefreshViewModel");
            // Never reached, since the call above always throws. It only ends the branch.
            throw null;
        }
    }

}
