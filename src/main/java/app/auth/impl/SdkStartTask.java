/*
 * Runnable that restarts SDK set-up for one operator type: it blanks the stored uuid and resets
 * AuthState.stage to 0, then raises its thread's priority to -20 and calls SdkLauncher.start with
 * the current uptime and wall-clock time.
 */
package app.auth.impl;

import android.os.Process;
import android.os.SystemClock;

import app.auth.AuthState;
import app.auth.util.StringUtils;
import auth.ui.theme.SdkLauncher;

public class SdkStartTask implements Runnable {
    public final AuthManager manager;
    public final int operatorType;

    public SdkStartTask(AuthManager manager, int operatorType) {
        this.manager = manager;
        this.operatorType = operatorType;
    }

    @Override
    public void run() {
        StringUtils.putString(manager.context, "uuid", "");
        AuthState.stage.set(0);

        Process.setThreadPriority(-20);

        SdkLauncher.getInstance().start(operatorType, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}
