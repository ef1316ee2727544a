/*
 * Starts activities without the caller supplying a Context. Every open, start and navigate variant
 * funnels into open(cls, extras), which borrows the newest entry of the shared activities list.
 * Navigator itself only reads that list; entries are added and removed by the activities as they
 * are created and destroyed.
 */
package app.bootstrap.core.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens from the top activity of the stack that BaseActivity keeps while each screen is
 * alive.
 */
public final class Navigator {

    /**
     * Both fields refer to the same single object; every method is static, so the instance carries
     * no state.
     */
    public static final Navigator INSTANCE = new Navigator();

    public static final Navigator instance = INSTANCE;

    /**
     * Live activities, oldest first.
     */
    public static final List<Activity> activities = new ArrayList<>();

    private Navigator() {
    }

    public static void open(Class<? extends Activity> cls) {
        open(cls, null);
    }

    /**
     * Starts cls from the top activity, with the extras when there are any.
     */
    public static void open(Class<? extends Activity> cls, Bundle extras) {
        if (activities.isEmpty()) {
            // With no live activity there is no Context to start from, so the call is dropped
            // silently.
            return;
        }
        Activity top = activities.get(activities.size() - 1);
        // Starting from an activity Context needs no FLAG_ACTIVITY_NEW_TASK, which a non-activity
        // Context would require.
        Intent intent = new Intent(top, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        top.startActivity(intent);
    }

    public static void openWithBundle(Class<? extends Activity> cls, Bundle extras) {
        open(cls, extras);
    }

    public static void start(Class<? extends Activity> cls) {
        open(cls, null);
    }

    public static void start(Class<? extends Activity> cls, Bundle extras) {
        open(cls, extras);
    }

    public static void navigate(Class<? extends Activity> cls) {
        open(cls, null);
    }

    public static void navigate(Class<? extends Activity> cls, Bundle extras) {
        open(cls, extras);
    }

    /**
     * True while an activity of this class is in the stack and not finishing.
     */
    public static boolean isAlive(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            // The class must match exactly, so a subclass of cls does not count, and a finishing
            // instance is skipped.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
