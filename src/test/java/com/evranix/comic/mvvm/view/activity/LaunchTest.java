/*
 * Base class for start-up tests. It resets the app's static state before each test, and tests then
 * run LauncherActivity and follow each screen the app starts through next. Every screen it shows
 * is recorded in controllers, so that finished screens can be destroyed before the next one
 * appears and whatever is left is torn down after the test.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import com.evranix.comic.ServerTest;
import com.evranix.comic.StartApp;
import com.evranix.comic.mvvm.model.bean.Config;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the start tests: runs the real launcher and follows the screens the app opens, as a device would (a
 * finished screen is destroyed before the next one shows). The app's static state is reset around each test.
 */
public abstract class LaunchTest extends ServerTest {
    /**
     * Filled only by show. It is an instance field, so each test begins with an empty list.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void resetAppState() {
        // Static state is cleared here: the navigator's activity list, the config (rebuilt from
        // constants), the three ad slots and the nickname.
        Navigator.activities.clear();
        AppState.config = new Config(1, "100000000", "support_account");
        AppState.nativeAd = null;
        AppState.rewardVideoAd = null;
        AppState.unlockVideoAd = null;
        AppState.instance.setNickname("");
        // Called after the ad slots are cleared, so every test binds the ad service the same way.
        StartApp.bindAdService();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : controllers) {
            // Screens already destroyed, by next or by the test itself, are skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T show(Class<T> cls, Intent intent) {
        // setup takes the screen up to resumed and visible before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    protected LauncherActivity launch() {
        return show(LauncherActivity.class, null);
    }

    /** Waits for the screen the app starts next and shows it; finished screens are destroyed first. */
    protected Activity next() throws Exception {
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then takes it,
        // so each intent is shown once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // As on a device, screens that called finish are destroyed before the next one is shown.
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The screen class is loaded from the intent's component name, and asSubclass throws
        // ClassCastException if that class is not an Activity.
        return show(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The age choice a first start stores, so the start goes past the age check. */
    protected static void storeAgeChecked() {
        // commit writes synchronously, so the launcher sees the value as soon as it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ageCheck", 0).edit().putBoolean("ageCheck", true).commit();
    }
}
