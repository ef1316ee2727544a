/*
 * Receives the one-click SDK's init result and records success in QuickLoginManager.initDone.
 * QuickLoginManager.init wires in the single INSTANCE as preCallback.
 */
package app.ads;

import com.chuanglan.shanyan_sdk.listener.InitListener;

public final class InitStatusListener implements InitListener {
    public static final InitStatusListener INSTANCE = new InitStatusListener();

    @Override
    public final void getInitStatus(int i, String str) {
        // Only code 1022 sets initDone. Every other code is ignored.
        if (i == 1022) {
            QuickLoginManager.initDone = true;
        }
    }
}
