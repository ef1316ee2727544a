package app.auth.impl;

import auth.ui.theme.MessageAdapter;

/**
 * MessageAdapter's unread-count listener, bound to the manager in init.
 */
public class FetchCallbackImpl implements MessageAdapter.UnreadCountListener {
    public final AuthManager manager;

    public FetchCallbackImpl(AuthManager manager) {
        this.manager = manager;
    }
}
