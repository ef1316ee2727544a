/*
 * Requests one interstitial ad as soon as data is initialised and passes this activity to
 * LucencyInterstitialAdListener. onBackPressed checks allowBack, so back stays blocked until that
 * flag turns true.
 */
package com.evranix.comic.mvvm.view.activity;

import app.ads.AdManagerHolder;
import app.ads.AdSceneFactory;
import app.bootstrap.core.ui.BaseActivity;
import app.comic.ui.listeners.LucencyInterstitialAdListener;

/**
 * A see-through screen that shows one interstitial ad and closes with it
 * (LucencyInterstitialAdListener). Back works once the ad request has answered.
 */
public final class LucencyActivity extends BaseActivity {

    /**
     * Public and false until set; while it is false, onBackPressed ignores the press.
     */
    public boolean allowBack;

    @Override
    public void initData() {
        AdManagerHolder.getLoadManager().loadInterstitialAd(AdSceneFactory.createScene(AdManagerHolder.INTERSTITIAL_POS_ID),
                new LucencyInterstitialAdListener(this));
    }

    @Override
    public void onBackPressed() {
        if (allowBack) {
            super.onBackPressed();
        }
    }
}
