/*
 * Hosts a NovelFragment in full-screen mode beneath a header padded for the status bar, with a
 * back image that finishes the activity. After adding the fragment, initView may request a native
 * ad through the KsAdSDK load manager cached in AdManagerHolder, skipping it for some VIP levels.
 * It also rewrites a counter kept in the "adBook" shared preferences file. Clickable views get
 * their own listeners, so this class's onClick is empty.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.evranix.comic.mvvm.model.bean.UserInfo;

import app.ads.AdSceneFactory;
import app.bootstrap.core.base.BaseBindingActivity;
import app.config.AppState;
import app.ui.binding.LinearImageBinding;
import app.home.NovelFragment;
import app.comic.ui.listeners.BookNativeAdListener;
import app.ads.AdManagerHolder;
import app.ads.Analytics;
import app.analytics.core.click.ClickTracker;

import kotlin.jvm.internal.Intrinsics;

public final class BookActivity extends BaseBindingActivity {
   @Override
   public ViewBinding createBinding() {
      // Same checked-lookup pattern as the other activities: resId tracks the view being looked
      // up, so a missing one is named in the exception.
      View inflate = this.getLayoutInflater().inflate(2131427358, null, false);
      int resId = 2131230974;
      FrameLayout fl = (FrameLayout)inflate.findViewById(2131230974);
      if (fl != null) {
         resId = 2131230984;
         FrameLayout flContainer = (FrameLayout)inflate.findViewById(2131230984);
         if (flContainer != null) {
            resId = 2131231044;
            ImageView ivBack = (ImageView)inflate.findViewById(2131231044);
            if (ivBack != null) {
               LinearImageBinding activityBookBinding = new LinearImageBinding((LinearLayout)inflate, fl, flContainer, ivBack);
               Intrinsics.checkNotNullExpressionValue(activityBookBinding, "ActivityBookBinding.inflate(layoutInflater)");
               return activityBookBinding;
            }
         }
      }

      String resourceName = inflate.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initListeners() {
      ((LinearImageBinding)this.getBinding()).image.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The click is reported to ClickTracker before the activity finishes.
            ClickTracker.trackClick(view);
            BookActivity.this.finish();
         }
      });
   }

   @Override
   public void initView() {
      View fl = ((LinearImageBinding)this.getBinding()).fl;
      Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
      Context context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fl, "view");
      Context statusBarContext = this;
      Intrinsics.checkNotNullParameter(statusBarContext, "context");
      int statusBarHeightResId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int statusBarHeight = statusBarHeightResId > 0 ? this.getResources().getDimensionPixelSize(statusBarHeightResId) : -1;
      fl.setPadding(0, statusBarHeight, 0, 0);
      // fullScreen is set before the transaction, so the fragment already has it when attached.
      NovelFragment novelFragment = new NovelFragment();
      novelFragment.fullScreen = true;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      // replace removes any fragment already in the container before adding this one; commit
      // schedules the change rather than running it at once.
      ft.replace(2131230984, novelFragment);
      ft.commit();
      UserInfo userInfo = AppState.userInfo;
      // The method returns early only when user info exists and isvip is above 1 and not 9. For
      // example, isvip 3 returns with no ad, while isvip 9, isvip 0 or 1, or no user info at all
      // go on to load the ad.
      if (userInfo != null) {
         Intrinsics.checkNotNull(userInfo);
         if (userInfo.getIsvip() > 1) {
            userInfo = AppState.userInfo;
            Intrinsics.checkNotNull(userInfo);
            if (userInfo.getIsvip() != 9) {
               return;
            }
         }
      }

      BookNativeAdListener bookNativeAdListener = new BookNativeAdListener(this);
      Intrinsics.checkNotNullParameter(this, "activity");
      Intrinsics.checkNotNullParameter(bookNativeAdListener, "adListener");
      // The event is logged before the load is attempted, whether or not a load manager turns out
      // to be available.
      Analytics.logEvent("bookStoreInstertitialAd");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter("adBook", "title");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter("adBook", "title");
      // Mode 0 is MODE_PRIVATE; a missing key reads as 0.
      SharedPreferences preferences = this.getSharedPreferences("adBook", 0);
      int adCount = preferences.getInt("adBook", 0);
      // Kuaishou native ad position id
      long adPosId = 0L;
      KsScene ksScene = AdSceneFactory.createScene(adPosId);
      // The load manager is fetched from KsAdSDK once and cached in the static AdManagerHolder
      // field for later calls.
      if (AdManagerHolder.loadManager == null) {
         AdManagerHolder.loadManager = KsAdSDK.getLoadManager();
      }

      KsLoadManager loadManager = AdManagerHolder.loadManager;
      // If the SDK gives no load manager, the request is skipped and bookNativeAdListener receives
      // nothing.
      if (loadManager != null) {
         loadManager.loadNativeAd(ksScene, bookNativeAdListener);
      }

      // Stored values above 1 are written back as 0, and 0 or 1 are written back unchanged. For
      // example, 2 becomes 0 and 1 stays 1.
      int newAdCount = adCount > 1 ? 0 : adCount;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter("adBook", "title");
      SharedPreferences.Editor editor = this.getSharedPreferences("adBook", 0).edit();
      editor.putInt("adBook", newAdCount);
      // apply writes asynchronously, so the method returns without waiting for disk.
      editor.apply();
   }

   @Override
   public void onClick(View view) {
   }
}
