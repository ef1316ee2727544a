/*
 * Installed by AuthManager.init as SdkLauncher's start listener; each start result goes through
 * notifyPreResult, which also clears AuthState.pendingResult before posting.
 */
package app.auth.impl;

import auth.ui.theme.SdkLauncher;

public class ManagerCallbackImpl implements SdkLauncher.StartListener {
    public final AuthManager manager;

    public ManagerCallbackImpl(AuthManager manager) {
        this.manager = manager;
    }

    /**
     * The set-up result goes to the manager's preCallback.
     */
    @Override
    public void onStart(int code, String result) {
        AuthManager.notifyPreResult(manager, code, result);
    }
}
