/*
 * Shows a splash screen for a preloaded native image ad that is shared through AppState.nativeAd,
 * then moves on to the next screen. initData reads a stored age-check flag and a stored age value.
 * If an ad of material type 2 is held, initData loads its first image with Glide, registers the ad
 * views for interaction and starts a six-second countdown. The skip label, and onResume once
 * adShown is true, call goToNextScreen, which chooses between the age screen and navigateToMain.
 * loadSplashAd fills the shared ad slot when it is empty, and onDestroy empties it again.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.navigation.Navigator;
import app.ui.binding.ActivitySplashBinding;
import app.config.AppState;
import app.common.module.ui.ad.image.AdImageTarget;
import app.common.module.ui.ad.listener.AppDownloadListener;
import app.comic.ui.listeners.SplashAdInteractionListener;
import app.comic.ui.listeners.SplashCountDownTimer;
import app.ads.AdManagerHolder;
import com.bumptech.glide.Glide;

public final class SplashRotationActivity extends BaseBindingActivity {

   /**
    * Read only in onResume; when true, resuming hides the ad views and navigates onward.
    */
   public boolean adShown;
   /**
    * Copied from the config's age version in initData; when false, goToNextScreen skips the age
    * screen entirely.
    */
   public boolean needAgeCheck;
   /**
    * Stored under key "ageCheck" and defaults to false when never written, so with needAgeCheck on
    * the user is sent to AgeActivity.
    */
   public boolean ageChecked;
   public Handler handler = new Handler();
   /**
    * Kept so the skip label can cancel it; stays null when no type-2 ad was displayed.
    */
   public CountDownTimer countDownTimer;

   @Override
   public void onDestroy() {
      super.onDestroy();
      ((ActivitySplashBinding) getBinding()).flIcon.removeAllViews();
      AppState appState = AppState.instance;
      AppState.nativeAd = null;
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Swallow the back key while the splash is showing.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
         // Returning true consumes the first back press so the splash is not closed; repeats and
         // other keys fall through to the default handling.
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume; it returns at once while an ad is still held, so only an empty slot
      // triggers a request.
      loadSplashAd();
      if (adShown) {
         ((ActivitySplashBinding) getBinding()).flIcon.removeAllViews();
         Group group = ((ActivitySplashBinding) getBinding()).groupSub;
         Intrinsics.checkNotNullExpressionValue(group, "binding.group");
         group.setVisibility(View.GONE);
         goToNextScreen();
      }
   }

   @Override
   public ViewBinding createBinding() {
      // Each required view is looked up in turn; the first one not found stops the chain, and its
      // ID is turned into a resource name for the exception thrown below.
      View root = getLayoutInflater().inflate(2131427388, null, false);
      int missingId;
      FrameLayout frame = root.findViewById(2131230974);
      if (frame != null) {
         Group group = root.findViewById(2131231003);
         if (group != null) {
            ImageView icon = root.findViewById(R.id.icon);
            if (icon != null) {
               ImageView image = root.findViewById(2131231041);
               if (image != null) {
                  ImageView ivX = root.findViewById(2131231109);
                  if (ivX != null) {
                     LinearLayout llMark = root.findViewById(2131231567);
                     if (llMark != null) {
                        TextView text = root.findViewById(2131231958);
                        if (text != null) {
                           TextView textView = root.findViewById(com.iBookStar.R.id.tv_time);
                           if (textView != null) {
                              ActivitySplashBinding binding =
                                  new ActivitySplashBinding((ConstraintLayout) root, frame, group, icon, image, ivX, llMark, text,
                                          textView);
                              Intrinsics.checkNotNullExpressionValue(binding, "ActivitySplashBinding.inflate(layoutInflater)");
                              return binding;
                           }
                           missingId = com.iBookStar.R.id.tv_time;
                        } else {
                           missingId = 2131231958;
                        }
                     } else {
                        missingId = 2131231567;
                     }
                  } else {
                     missingId = 2131231109;
                  }
               } else {
                  missingId = 2131231041;
               }
            } else {
               missingId = R.id.icon;
            }
         } else {
            missingId = 2131231003;
         }
      } else {
         missingId = 2131230974;
      }
      String missingIdName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }

   @Override
   public void initListeners() {
      ((ActivitySplashBinding) getBinding()).tvLabel.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            ClickTracker.track(v);
            // Stops the countdown, if one was started, before leaving through the skip label.
            CountDownTimer timer = SplashRotationActivity.this.countDownTimer;
            if (timer != null) {
               timer.cancel();
            }
            SplashRotationActivity.this.goToNextScreen();
         }
      });
   }

   @Override
   public void initData() {
      SplashRotationActivity activity = this;
      Intrinsics.checkNotNullParameter(activity, "context");
      String title = "ageCheck";
      Intrinsics.checkNotNullParameter(title, "title");
      // Mode 0 opens the preferences privately; a missing key reads as false.
      SharedPreferences prefs = getSharedPreferences(title, 0);
      boolean ageCheck = prefs.getBoolean(title, false);
      ageChecked = ageCheck;
      AppState appState = AppState.instance;
      Intrinsics.checkNotNullParameter(activity, "context");
      title = "age";
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(activity, "context");
      Intrinsics.checkNotNullParameter(title, "title");
      // A separate preferences file named "age" holds an int under the same key, defaulting to 0,
      // which is copied into AppState.rewardCount.
      SharedPreferences prefs1 = getSharedPreferences(title, 0);
      int age = prefs1.getInt(title, 0);
      AppState.rewardCount = age;
      needAgeCheck = AppState.config.getAgeVersion();
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // With no ad held, navigation starts right away and a request is made for a later launch.
      if (AppState.nativeAd == null) {
         goToNextScreen();
         loadSplashAd();
      }
      KsNativeAd ad = AppState.nativeAd;
      // Only material type 2 gets an image and a countdown; any other type, or no ad, leaves this
      // screen without either.
      if (ad != null && ad.getMaterialType() == 2) {
         List<KsImage> imageList = ad.getImageList();
         String adUrl = null;
         // Only the first image is used; a null list leaves the URL null.
         KsImage imageModel = imageList != null ? imageList.get(0) : null;
         if (imageModel != null) {
            adUrl = imageModel.getImageUrl();
         }
         ImageView adImageView = ((ActivitySplashBinding) getBinding()).ivIcon1;
         Intrinsics.checkNotNullExpressionValue(adImageView, "binding.ivAd");
         Intrinsics.checkNotNullParameter(this, "activity");
         Intrinsics.checkNotNullParameter(adImageView, "imageView");
         // skipMemoryCache(true) makes Glide load the bitmap without the memory cache;
         // AdImageTarget receives both the target view and this activity.
         Glide.with(activity).load(adUrl).asBitmap().skipMemoryCache(true).into(new AdImageTarget(adImageView, this));
         List<View> clickableViews = new ArrayList<>();
         ImageView clickableView = ((ActivitySplashBinding) getBinding()).ivIcon1;
         Intrinsics.checkNotNullExpressionValue(clickableView, "binding.ivAd");
         clickableViews.add(clickableView);
         // The container and the image are registered together, so taps on the image are reported
         // to SplashAdInteractionListener.
         ad.registerViewForInteraction(activity, ((ActivitySplashBinding) getBinding()).flIcon, clickableViews,
                 new SplashAdInteractionListener(activity));
         // Only ads with interaction type 1 also get a download listener.
         if (ad.getInteractionType() == 1) {
            ad.setDownloadListener(new AppDownloadListener(this));
         }
         // 6000 ms with a 1000 ms interval gives six ticks; start() returns the timer, which is
         // kept so it can be cancelled.
         SplashCountDownTimer countDownTimer = new SplashCountDownTimer(this, 6000L, 1000L);
         this.countDownTimer = countDownTimer.start();
      }
   }

   public final void navigateToMain() {
      Navigator navigator = Navigator.instance;
      // A fresh MainActivity is opened when none is alive; otherwise AppState.nickname decides
      // what opens.
      if (!Navigator.isAlive(MainActivity.class)) {
         Navigator.open(MainActivity.class);
      } else {
         AppState appState = AppState.instance;
         String nickname = AppState.nickname;
         // Switch on a string: 49 and 50 are the hash codes of "1" and "2", and equals() rules out
         // collisions. "1" reopens MainActivity. "2" is cleared first, so it is acted on only
         // once, and opens SpecialEventActivity with shortcut "2". Any other value opens nothing.
         switch (nickname.hashCode()) {
            case 49:
                  if (nickname.equals("1")) {
                     Navigator.open(MainActivity.class);
                  }
                  break;
            case 50:
                  if (nickname.equals("2")) {
                     appState.setNickname("");
                     Bundle bundle = new Bundle();
                     bundle.putString("shortcut", "2");
                     Navigator.openWithBundle(SpecialEventActivity.class, bundle);
                  }
                  break;
         }
      }
      // The splash finishes in every branch, including when nothing was opened.
      finish();
   }

   /**
    * Loads a splash ad into AppState.nativeAd when none is held, so the next time this screen
    * opens it has one to show. A failed load leaves the slot empty.
    */
   public final void loadSplashAd() {
      if (AppState.nativeAd != null) {
         return;
      }
      AdManagerHolder.loadSplash(this, new KsLoadManager.NativeAdListener() {
         @Override
         public void onError(int code, String msg) {
         }

         @Override
         public void onNativeAdLoad(List<KsNativeAd> list) {
            // Keeps only the first ad; a null or empty list leaves the slot null.
            AppState.nativeAd = list != null && !list.isEmpty() ? list.get(0) : null;
         }
      });
   }

   public final void goToNextScreen() {
      // Three outcomes: age check off leads to navigateToMain, on and already passed also leads
      // there, and on but not passed opens AgeActivity and finishes the splash.
      if (needAgeCheck) {
         if (ageChecked) {
            navigateToMain();
         } else {
            Navigator navigator = Navigator.instance;
            Navigator.open(AgeActivity.class);
            finish();
         }
      } else {
         navigateToMain();
      }
   }

   @Override
   public void onClick(View v) {
   }
}
