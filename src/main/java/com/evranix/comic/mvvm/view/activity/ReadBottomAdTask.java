/*
 * Drives the bottom banner ad of the comic reader, with a mode flag choosing between two jobs.
 * Mode 1 loads a feed ad for one of four position ids, picked by a counter stored in
 * SharedPreferences, then advances that counter and posts the activity's adHideTask 10 seconds
 * later. Mode 0 fades and slides the ad container away and posts adShowTask 40 seconds later. Both
 * follow-ups go through the activity's adHandler, so nothing further is scheduled while it is
 * null.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import app.comic.ui.listeners.ComicReadBannerAdListener;
import app.ads.AdManagerHolder;
import app.ads.Analytics;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReadBottomAdTask implements Runnable {
    public final int mode;
    public final Object activity;

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            if (this.mode != 1) {
                // Any mode other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
            // Mode 1: load the bottom banner ad, rotating through the position ids on each call
            ComicReadActivityV2 activity = (ComicReadActivityV2) this.activity;
            Objects.requireNonNull(activity);
            ComicReadBannerAdListener bannerAdListener = new ComicReadBannerAdListener(activity);
            Analytics.logEvent("readBannerAd");
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("numByReadBottom", "title");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("numByReadBottom", "title");
            int count = activity.getSharedPreferences("numByReadBottom", 0).getInt("numByReadBottom", 0);
            // The stored count maps 0 to ...496, 1 to ...495, 2 to ...494 and 3 to ...493; any
            // other value falls back to ...496.
            long posId = count != 0 ? count != 1 ? count != 2 ? count != 3 ? 7411000496L : 7411000493L : 7411000494L : 7411000495L : 7411000496L;
            KsScene scene = new KsScene.Builder(posId).adNum(1).build();
            // The load manager is fetched once and kept in a shared static field, so later runs
            // reuse it.
            if (AdManagerHolder.loadManager == null) {
                AdManagerHolder.loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager ksLoadManager = AdManagerHolder.loadManager;
            Intrinsics.checkNotNull(ksLoadManager);
            Intrinsics.checkNotNull(bannerAdListener);
            ksLoadManager.loadConfigFeedAd(scene, bannerAdListener);
            // Wraps the counter through 0..3, so a count of 3 gives 4, which resets to 0.
            int next = count + 1;
            if (next > 3) {
                next = 0;
            }
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("numByReadBottom", "title");
            // The write goes through apply(), which updates the in-memory preferences at once, so
            // the next run reads the new count.
            SharedPreferences.Editor edit = activity.getSharedPreferences("numByReadBottom", 0).edit();
            edit.putInt("numByReadBottom", next);
            edit.apply();
            ComicReadActivityV2 comicReadActivityV2 = (ComicReadActivityV2) this.activity;
            Handler handler = comicReadActivityV2.adHandler;
            if (handler != null) {
                handler.postDelayed(comicReadActivityV2.adHideTask, 10000L);
                return;
            }
            return;
        }
        // Mode 0: fade the ad container out and slide it down, then schedule the next show
        ViewPropertyAnimator animate = ((ComicReadActivityV2) this.activity).getBinding().lyAd.animate().alpha(0.0f);
        FrameLayout frameLayout = ((ComicReadActivityV2) this.activity).getBinding().lyAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lyAd");
        // The slide distance is a quarter of the container height in whole pixels, so 200 px moves
        // it down 50.
        animate.translationY(frameLayout.getHeight() / 4).start();
        ComicReadActivityV2 comicReadActivityV22 = (ComicReadActivityV2) this.activity;
        Handler handler2 = comicReadActivityV22.adHandler;
        if (handler2 != null) {
            handler2.postDelayed(comicReadActivityV22.adShowTask, 40000L);
        }
    }

    /**
     * obj must be a ComicReadActivityV2, because both branches cast it and any other type throws
     * ClassCastException.
     */
    public ReadBottomAdTask(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
