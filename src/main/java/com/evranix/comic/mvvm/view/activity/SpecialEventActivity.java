/*
 * Only forwards to another screen: initData opens VipActivityV3 with form weekVip and an empty
 * comicId, then finishes. Because of this, the activity never stays on screen.
 */
package com.evranix.comic.mvvm.view.activity;

import android.os.Bundle;

import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.ui.BaseActivity;
import app.comic.contract.AccountListener;

/**
 * The weekly VIP offer, opened by shortcut "2" (extra "shortcut") or by the reader's VIP button
 * when the config has weekVip. The offer is bought on the VIP page, opened with form "weekVip";
 * this screen closes behind it.
 */
public final class SpecialEventActivity extends BaseActivity {

    /**
     * Reloads the user once paid; SpecialEventRefreshListener calls it. The VIP page does the
     * reload itself, so this screen leaves it unset.
     */
    public AccountListener userRefreshViewModel;

    @Override
    public void initData() {
        Bundle bundle = new Bundle();
        bundle.putString("form", "weekVip");
        bundle.putString("comicId", "");
        Navigator.openWithBundle(VipActivityV3.class, bundle);
        // Finishing right after the start call leaves the VIP page where this screen was.
        finish();
    }
}
