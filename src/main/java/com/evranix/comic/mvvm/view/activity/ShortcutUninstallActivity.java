/*
 * Requests a reward ad in initData, passing ShortcutRewardAdListener to
 * AdManagerHolder.showReward, and ignores back until adShown is true.
 */
package com.evranix.comic.mvvm.view.activity;

import app.ads.AdManagerHolder;
import app.bootstrap.core.ui.BaseActivity;
import app.comic.ui.listeners.ShortcutRewardAdListener;

/**
 * Shows a reward video, then moves on to LucencyActivity when the video closes
 * (ShortcutRewardAdListener). Back works once the ad request has answered.
 */
public final class ShortcutUninstallActivity extends BaseActivity {

    /**
     * Public and false at start; nothing in this class sets it.
     */
    public boolean adShown;

    @Override
    public void initData() {
        AdManagerHolder.showReward(this, 0, new ShortcutRewardAdListener(this));
    }

    @Override
    public void onBackPressed() {
        if (adShown) {
            super.onBackPressed();
        }
    }
}
