/*
 * Checks that the launcher's static shortcut leads to ShortcutUninstallActivity, which shows its
 * ad, hands over to LucencyActivity and finishes, after which LucencyActivity finishes too.
 * shortcutIntent reads the shortcut from the app's own resources, going from manifest meta-data to
 * the XML resource to its first intent element. The test therefore follows the declared action,
 * package and class instead of naming the target class itself.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

public class ShortcutUninstallActivityTest extends LaunchTest {
    /**
     * Namespace of the android: attributes on the intent element.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The intent of the static shortcut that the launcher's manifest entry names. */
    private static Intent shortcutIntent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher's meta-data android.app.shortcuts holds the resource id of the shortcuts
        // XML.
        int shortcuts = app.getPackageManager().getActivityInfo(new ComponentName(app, LauncherActivity.class),
                PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts");
        XmlResourceParser xml = app.getResources().getXml(shortcuts);
        // Skips parser events until the start tag of the first intent element, leaving the parser
        // on it so its attributes can be read.
        while (xml.next() != XmlPullParser.START_TAG || !xml.getName().equals("intent")) {
        }
        return new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"));
    }

    @Test
    public void theLauncherShortcutShowsARewardVideoThenAnInterstitialThenCloses() throws Exception {
        Intent intent = shortcutIntent();
        // The class comes from the shortcut's targetClass, and the cast checks that it is
        // ShortcutUninstallActivity.
        ShortcutUninstallActivity uninstall = (ShortcutUninstallActivity)
                show(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // The screen started after it is LucencyActivity; by then the uninstall screen has already
        // shown its ad and is finishing.
        LucencyActivity lucency = (LucencyActivity) next();
        assertTrue(uninstall.adShown);
        assertTrue(uninstall.isFinishing());
        // LucencyActivity finishes without a tap, and allowBack is true by then.
        waitFor(lucency::isFinishing);
        assertTrue(lucency.allowBack);
    }
}
