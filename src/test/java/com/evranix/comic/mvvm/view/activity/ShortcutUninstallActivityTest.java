package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.*;

import org.junit.Test;

public class ShortcutUninstallActivityTest extends LaunchTest {
    @Test
    public void showsARewardVideoThenAnInterstitialThenCloses() throws Exception {
        ShortcutUninstallActivity uninstall = show(ShortcutUninstallActivity.class, null);
        LucencyActivity lucency = (LucencyActivity) next();
        assertTrue(uninstall.adShown);
        assertTrue(uninstall.isFinishing());
        waitFor(lucency::isFinishing);
        assertTrue(lucency.allowBack);
    }
}
