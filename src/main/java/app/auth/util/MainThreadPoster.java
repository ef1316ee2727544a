/*
 * Posts Runnables to the main Looper through one static Handler, and reads the app id from
 * SdkLauncher's singleton.
 */
package app.auth.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import auth.ui.theme.SdkLauncher;

/**
 * The SDK's main-thread poster and its app id.
 */
public class MainThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        // Tasks run later on the main thread in the order they were posted, even when the caller
        // is already on the main thread.
        MAIN.post(task);
    }

    /**
     * The app id AuthManager.init was given.
     */
    public static String getAppId(Context context) {
        return SdkLauncher.getInstance().appId;
    }
}
