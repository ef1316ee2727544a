/*
 * Base class for tests of the pay and info screens. start() builds and sets up each activity and
 * records its controller. After every test, closeAll() takes each recorded screen through pause,
 * stop and destroy, then clears Navigator.activities and signs out through TabHost.signIn(false).
 * No screen or login carries over to the next test.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import app.bootstrap.core.navigation.Navigator;
import app.home.TabHost;
import com.evranix.comic.ServerTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the pay and info screens and closes them, signed out, after each test. */
public abstract class PayScreenTest extends ServerTest {
    /**
     * Controllers in start order. JUnit makes a new test instance for every test method, so each
     * test begins with this list empty.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    protected <A extends Activity> ActivityController<A> start(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        open.add(controller);
        return controller;
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : open) {
            // Pause, stop and destroy reverse the create, start and resume that setup() ran.
            controller.pause().stop().destroy();
        }
        Navigator.activities.clear();
        TabHost.signIn(false);
    }

    /** Pay types other than the mini program need WeChat on the phone. */
    protected static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package named as in wechat.packageName with the shadow package manager, so
        // the app finds that package installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }
}
