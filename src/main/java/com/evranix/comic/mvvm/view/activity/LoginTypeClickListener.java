/*
 * Opens a login screen from one of three shared listener instances, picked by id. Id 0 always
 * opens LoginSmsActivity. Ids 1 and 2 open QQEntryActivity or LoginPasswordActivity, but only
 * while LoginStatus reports a logged-in user. When that check fails, the click is still tracked,
 * but nothing opens.
 */
package com.evranix.comic.mvvm.view.activity;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.LoginPasswordActivity;
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity;
import com.evranix.comic.mvvm.view.activity.QQEntryActivity;

import app.bootstrap.core.util.LoginStatus;
import app.bootstrap.core.navigation.Navigator;
import app.analytics.core.click.ClickTracker;

public final class LoginTypeClickListener implements View.OnClickListener {
    /**
     * The id is the only state, so one shared instance per id can be reused across views.
     */
    public static final LoginTypeClickListener INSTANCE = new LoginTypeClickListener(0);
    public static final LoginTypeClickListener INSTANCE_QQ = new LoginTypeClickListener(1);
    public static final LoginTypeClickListener INSTANCE_PASSWORD = new LoginTypeClickListener(2);
    public final int id;

    public LoginTypeClickListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            ClickTracker.trackClick(view);
            Navigator.open(LoginSmsActivity.class);
        } else if (i == 1) {
            ClickTracker.trackClick(view);
            // The click is recorded before this check, so a refused click is still tracked.
            if (LoginStatus.instance.isLoggedIn()) {
                Navigator.open(QQEntryActivity.class);
            }
        } else if (i == 2) {
            ClickTracker.trackClick(view);
            if (LoginStatus.instance.isLoggedIn()) {
                Navigator.open(LoginPasswordActivity.class);
            }
        } else {
            // Any other id throws a NullPointerException, because null is thrown.
            throw null;
        }
    }
}
