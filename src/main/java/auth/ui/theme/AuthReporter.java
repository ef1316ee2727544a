/*
 * An eagerly built singleton whose context and appId are plain public fields. report accepts a
 * result's codes, texts, times and flags and returns without reading any of them.
 */
package auth.ui.theme;

import android.content.Context;

/**
 * The one-click SDK's reporter. Its report server is not part of the app (AuthState's URLs are
 * placeholders), so reports and the lifecycle entry run for each resumed activity do nothing.
 */
public class AuthReporter {
    private static final AuthReporter INSTANCE = new AuthReporter();

    public Context context;
    public String appId;
    public final Runnable entry = () -> { };

    public static AuthReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code, String message, int mode, String appHash, String desKey, String result, String timeInfo,
            long startTime, long endTime, String tag, String action, boolean success, boolean immediate) {
    }
}
