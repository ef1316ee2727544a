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

    /**
     * Ends the fetch (so the next one can start) and hands its result to the manager's
     * fetchCallback.
     */
    @Override
    public void onResult(int code, String result, int mode, long beginTime, long endTime) {
        String tag = String.valueOf(code);
        manager.finishAuth(code, result, mode, "", "", result, "", beginTime, endTime, tag, "getPhoneInfo", code == 1022, true);
        manager.reportFailure(code, result, mode, "", "", result, "", beginTime, endTime, tag, "getPhoneInfo", code == 1022, true);
    }
}
