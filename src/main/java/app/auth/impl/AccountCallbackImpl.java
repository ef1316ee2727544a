/*
 * Ties AccountHelper's account callback to an AuthManager; AuthManager.init installs it on the
 * helper.
 */
package app.auth.impl;

import auth.ui.theme.AccountHelper;

public class AccountCallbackImpl implements AccountHelper.AccountCallback {
    public final AuthManager manager;

    public AccountCallbackImpl(AuthManager manager) {
        this.manager = manager;
    }
}
