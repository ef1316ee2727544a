/*
 * Follows the app's start twice through LaunchTest's launch and next helpers. On the first start
 * AgeActivity follows the splash, and Next stays disabled until a choice is made. Choosing
 * underage and tapping Next stores the choice in shared preferences, then the splash and
 * MainActivity follow. The second start, after closeScreens, must skip AgeActivity and read the
 * stored age back.
 */
package com.evranix.comic.mvvm.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AgeActivityTest extends LaunchTest {
    @Test
    public void storesTheChoiceAndASecondStartGoesPastIt() throws Exception {
        launch();
        next();
        // Seven seconds outlasts the splash countdown, so its own timer starts the next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        AgeActivity age = (AgeActivity) next();
        assertFalse(age.getBinding().tvNext.isEnabled());
        age.getBinding().ivUnderage.performClick();
        assertTrue(age.getBinding().ivUnderage.isSelected());
        age.getBinding().tvNext.performClick();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ageCheck", 0);
        assertTrue(prefs.getBoolean("ageCheck", false));
        // 1 is what the underage choice stores; 0 is only getInt's default for a missing key.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("age", 0).getInt("age", 0));
        assertTrue(next() instanceof SplashRotationActivity);
        assertTrue(next() instanceof MainActivity);

        // second start: the stored choice goes straight on, and is read back as the age
        closeScreens();
        // Zeroed so that a value of 1 afterwards can only come from the second start.
        AppState.rewardCount = 0;
        // Checks that closeScreens emptied Navigator's list before the app is launched again.
        assertTrue(Navigator.activities.isEmpty());
        launch();
        next();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(next() instanceof MainActivity);
        assertEquals(1, AppState.rewardCount);
    }
}
