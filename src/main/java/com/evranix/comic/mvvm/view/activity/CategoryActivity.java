/*
 * Hosts a CategoryFragment in full-screen mode under a header padded for the status bar, with a
 * back image that finishes the activity. It shares the LinearImageBinding type and setup steps
 * with BookActivity. Instead of loading the ad itself, it hands ad display to
 * AdManagerHolder.showAd, and the same VIP check decides whether that call is made.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.model.bean.UserInfo;

import app.bootstrap.core.base.BaseBindingActivity;
import app.config.AppState;
import app.ui.binding.LinearImageBinding;
import app.home.CategoryFragment;
import app.comic.ui.listeners.CategoryNativeAdListener;
import app.ads.AdManagerHolder;
import app.analytics.core.click.ClickTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryActivity extends BaseBindingActivity {
   @Override
   public ViewBinding createBinding() {
      // Each lookup updates resId first, so a null result leaves the missing view's ID for the
      // exception message below.
      View inflate = this.getLayoutInflater().inflate(2131427359, null, false);
      int resId = 2131230974;
      FrameLayout frameLayout = (FrameLayout)inflate.findViewById(2131230974);
      if (frameLayout != null) {
         resId = 2131230984;
         FrameLayout flContainer = (FrameLayout)inflate.findViewById(2131230984);
         if (flContainer != null) {
            resId = 2131231044;
            ImageView ivBack = (ImageView)inflate.findViewById(2131231044);
            if (ivBack != null) {
               LinearImageBinding activityCategoryBinding = new LinearImageBinding((LinearLayout)inflate, frameLayout, flContainer, ivBack);
               Intrinsics.checkNotNullExpressionValue(activityCategoryBinding, "ActivityCategoryBinding.inflate(layoutInflater)");
               return activityCategoryBinding;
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
            // The tap is reported to ClickTracker before finish closes the activity.
            ClickTracker.trackClick(view);
            CategoryActivity.this.finish();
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
      // If the status_bar_height dimen is not found, getIdentifier gives 0 and -1 is applied as
      // the top padding.
      int statusBarHeight = statusBarHeightResId > 0 ? this.getResources().getDimensionPixelSize(statusBarHeightResId) : -1;
      fl.setPadding(0, statusBarHeight, 0, 0);
      CategoryFragment categoryFragment = new CategoryFragment();
      // Set before the commit, so it is in place when the fragment is attached.
      categoryFragment.fullScreen = true;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(2131230984, categoryFragment);
      transaction.commit();
      // Only users whose isvip is above 1 and not 9 skip the ad. With isvip 2 this returns; with 9
      // or 1, or when userInfo is null, showAd runs.
      UserInfo userInfo = AppState.userInfo;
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

      // The ad is requested after the fragment transaction is committed, with this activity passed
      // both as host and to the listener.
      AdManagerHolder.showAd(this, 2, new CategoryNativeAdListener(this));
   }

   @Override
   public void onClick(View view) {
   }
}
