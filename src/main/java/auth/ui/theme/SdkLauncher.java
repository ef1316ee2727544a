/*
 * A singleton whose start sets the shared stage, tells its own listener, and then hands off to
 * MessageAdapter, which reports the number to a separate listener.
 */
package auth.ui.theme;

import android.content.Context;

import app.auth.AuthState;

/**
 * Starts the SDK on the first fetch (stage 0): the set-up is reported to the listener (1022), the
 * stage moves to 2, and the phone's number is fetched.
 */
public class SdkLauncher {
    private static final SdkLauncher INSTANCE = new SdkLauncher();

    public StartListener listener;
    public String appId;
    public Context context;

    public static SdkLauncher getInstance() {
        return INSTANCE;
    }

    public void start(int mode, long beginTime, long endTime) {
        AuthState.stage.set(2);
        listener.onStart(1022, "初始化成功");
        // On success that second listener also receives 1022, so a caller listening to both sees
        // that code twice.
        MessageAdapter.getInstance().reportFallback(mode, appId, beginTime, endTime);
    }

    public interface StartListener {
        void onStart(int code, String result);
    }
}
