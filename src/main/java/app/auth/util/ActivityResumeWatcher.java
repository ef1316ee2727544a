/*
 * Runs every registered Runnable whenever any activity of the app resumes. Of the
 * Application.ActivityLifecycleCallbacks methods, only onActivityResumed has a body. The shared
 * state is the static instance and the public listeners list: callers add to the list, and the
 * watcher runs the entries in insertion order on each resume.
 */
package app.auth.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the app's activities for the one-click SDK: each resumed activity runs the listeners.
 * AuthManager.init registers it once per process.
 */
public class ActivityResumeWatcher implements Application.ActivityLifecycleCallbacks {
    public static ActivityResumeWatcher instance;

    public final List<Runnable> listeners = new ArrayList<>();

    public ActivityResumeWatcher(Object unused) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Holds the list's lock while iterating. Code that changes listeners must hold the same
        // lock. A listener that changes the list from inside run() still throws
        // ConcurrentModificationException, because the lock is reentrant.
        synchronized (listeners) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
