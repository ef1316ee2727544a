package app.auth.impl;

import auth.ui.theme.CommentView;

/**
 * CommentView's listener, bound to the manager in init.
 */
public class AuthCallbackImpl implements CommentView.Listener {
    public final AuthManager manager;

    public AuthCallbackImpl(AuthManager manager) {
        this.manager = manager;
    }

    /**
     * The carrier login page's answer goes to the manager's authCallback.
     */
    @Override
    public void onResult(int code, String result) {
        AuthManager.notifyLoginResult(manager, code, result);
    }
}
