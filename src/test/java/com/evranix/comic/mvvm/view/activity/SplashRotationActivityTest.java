/*
 * Runs the splash screen with the main looper's clock moved by hand, so the countdown can be
 * checked partway through. Each test calls launch and then takes the SplashRotationActivity that
 * next returns. Without storeAgeChecked the splash goes on to AgeActivity; with it, the splash
 * goes on to MainActivity. The last test follows a dynamic shortcut from the main screen back
 * through LauncherActivity and the splash into SpecialEventActivity.
 */
package com.evranix.comic.mvvm.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import app.config.AppState;
import app.ui.binding.ActivitySplashBinding;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashRotationActivityTest extends LaunchTest {
    @Test
    public void countsDownSixSecondsThenAsksTheAgeOnFirstStart() throws Exception {
        launch();
        SplashRotationActivity splash = (SplashRotationActivity) next();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds in, the label reads " 2S" with its leading space, and no next screen has
        // been started yet.
        assertEquals(" 2S", ((ActivitySplashBinding) splash.getBinding()).tvSubLabel.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Three more seconds end the six-second countdown: AgeActivity is started and the splash
        // is destroyed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(next() instanceof AgeActivity);
        assertTrue(splash.isDestroyed());
        assertNull("the shown ad is used up", AppState.nativeAd);
    }

    @Test
    public void skipGoesOnAtOnceAndStopsTheCountdown() throws Exception {
        storeAgeChecked();
        launch();
        SplashRotationActivity splash = (SplashRotationActivity) next();
        ((ActivitySplashBinding) splash.getBinding()).tvLabel.performClick();
        assertTrue(next() instanceof MainActivity);
        // Seven seconds is longer than the whole countdown, so a countdown still running would
        // have started a second screen here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void specialOfferShortcutOpensTheSpecialEventOverTheMainScreen() throws Exception {
        storeAgeChecked();
        launch();
        ((ActivitySplashBinding) ((SplashRotationActivity) next()).getBinding()).tvLabel.performClick();
        // With the main screen up, two dynamic shortcuts exist; the second is the offer, marked by
        // the extra shortcut "2".
        next();
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        assertEquals(2, shortcuts.getDynamicShortcuts().size());
        Intent offer = shortcuts.getDynamicShortcuts().get(1).getIntent();
        assertEquals("2", offer.getStringExtra("shortcut"));

        // Opens LauncherActivity with the offer's intent, as a tap on that shortcut would.
        show(LauncherActivity.class, offer);
        // Following the shortcut removes the dynamic shortcuts, so the offer is offered only once.
        assertTrue("taken once", shortcuts.getDynamicShortcuts().isEmpty());
        ((ActivitySplashBinding) ((SplashRotationActivity) next()).getBinding()).tvLabel.performClick();
        SpecialEventActivity special = (SpecialEventActivity) next();
        // The extra survives the trip through LauncherActivity and the splash into
        // SpecialEventActivity.
        assertEquals("2", special.getIntent().getStringExtra("shortcut"));
        assertEquals("", AppState.nickname);
        // SpecialEventActivity starts VipActivityV3 with form "weekVip" and finishes itself.
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivityV3.class.getName(), vip.getComponent().getClassName());
        assertEquals("weekVip", vip.getStringExtra("form"));
        assertTrue(special.isFinishing());
    }
}
