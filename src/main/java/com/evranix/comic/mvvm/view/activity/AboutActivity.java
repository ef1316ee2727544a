/*
 * Shows an about screen with a header padded below the status bar, a back control and three
 * agreement links. initView and initListeners both read getBinding(), so they rely on the binding
 * from createBinding already being in place. onClick is registered for four bound views. It either
 * finishes the activity or opens WebViewActivity with a Bundle holding a "title" from a string
 * resource and a "url" from a static AppState field.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.base.BaseBindingActivity;
import app.config.AppState;
import app.ui.binding.ActivityAboutBinding;
import app.ads.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseBindingActivity {
   @Override
   public void onClick(View v) {
      // Kotlin runtime check: a null view throws before the switch is reached.
      Intrinsics.checkNotNullParameter(v, "v");
      String title;
      String label;
      Bundle args;
      AppState appState;
      Navigator navigator;
      // IDs matching no case fall to default and do nothing. The first case's ID is the one
      // createBinding binds as the back image, so that click closes the screen.
      switch(v.getId()) {
      case 2131231044:
         this.finish();
         break;
      case 2131231890:
         args = new Bundle();
         label = this.getString(2131690088);
         // The string is null-checked and then passed through StringUtils.orDefault with "", so
         // the Bundle title falls back to an empty string rather than null.
         if (label != null) {
            title = StringUtils.orDefault(label, "");
         } else {
            title = "";
         }

         args.putString("title", title);
         appState = AppState.instance;
         // The URL is read from a static field, not through appState; a null field is stored as a
         // null "url" entry.
         args.putString("url", AppState.rechargeAgreementUrl);
         navigator = Navigator.INSTANCE;
         // Navigator.navigate is static, so the local is not needed for the call. The other two
         // link cases repeat these steps with a different string and AppState URL.
         Navigator.navigate(WebViewActivity.class, args);
         break;
      case 2131231984:
         args = new Bundle();
         label = this.getString(2131690194);
         if (label != null) {
            title = StringUtils.orDefault(label, "");
         } else {
            title = "";
         }

         args.putString("title", title);
         appState = AppState.instance;
         args.putString("url", AppState.userAgreementUrl);
         navigator = Navigator.INSTANCE;
         Navigator.navigate(WebViewActivity.class, args);
         break;
      case 2131231985:
         args = new Bundle();
         label = this.getString(2131690077);
         if (label != null) {
            title = StringUtils.orDefault(label, "");
         } else {
            title = "";
         }

         args.putString("title", title);
         appState = AppState.instance;
         args.putString("url", AppState.privacyAgreementUrl);
         navigator = Navigator.INSTANCE;
         Navigator.navigate(WebViewActivity.class, args);
         break;
      default:
         break;
      }

   }

   @Override
   public ViewBinding createBinding() {
      // Inflated with no parent and attachToRoot false, so the view tree comes back detached.
      View inflate = this.getLayoutInflater().inflate(2131427356, null, false);
      ConstraintLayout rootLayout = (ConstraintLayout)inflate;
      // resId is updated before each lookup, so when a lookup returns null it holds that view's ID
      // and the exception below names it. For example, if the logo lookup fails, resId is
      // R.id.iv_logo.
      int resId = 2131230974;
      FrameLayout fl = (FrameLayout)inflate.findViewById(2131230974);
      if (fl != null) {
         resId = 2131231044;
         ImageView ivBack = (ImageView)inflate.findViewById(2131231044);
         if (ivBack != null) {
            resId = R.id.iv_logo;
            ImageView ivLogo = (ImageView)inflate.findViewById(R.id.iv_logo);
            if (ivLogo != null) {
               resId = 2131231886;
               TextView tvHeader = (TextView)inflate.findViewById(2131231886);
               if (tvHeader != null) {
                  resId = 2131231890;
                  TextView tvRechargeAgreement = (TextView)inflate.findViewById(2131231890);
                  if (tvRechargeAgreement != null) {
                     resId = 2131231922;
                     TextView tvVersion = (TextView)inflate.findViewById(2131231922);
                     if (tvVersion != null) {
                        resId = 2131231982;
                        TextView tvCopyright = (TextView)inflate.findViewById(2131231982);
                        if (tvCopyright != null) {
                           resId = 2131231984;
                           TextView tvUserAgreement = (TextView)inflate.findViewById(2131231984);
                           if (tvUserAgreement != null) {
                              resId = 2131231985;
                              TextView tvPrivacyAgreement = (TextView)inflate.findViewById(2131231985);
                              if (tvPrivacyAgreement != null) {
                                 // The root is passed twice, as the binding root and as
                                 // rootLayout; both are the same inflated ConstraintLayout.
                                 ActivityAboutBinding activityAboutBinding = new ActivityAboutBinding((ConstraintLayout)inflate, rootLayout, fl, ivBack, ivLogo, tvHeader, tvRechargeAgreement, tvVersion, tvCopyright, tvUserAgreement, tvPrivacyAgreement);
                                 Intrinsics.checkNotNullExpressionValue(activityAboutBinding, "ActivityAboutBinding.inflate(layoutInflater)");
                                 return activityAboutBinding;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the ID into its full resource name for the message.
      String resourceName = inflate.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * All four views route to this activity's onClick; only IDs handled in its switch do anything.
    */
   @Override
   public void initListeners() {
      ((ActivityAboutBinding)this.getBinding()).ivPosition1.setOnClickListener(this);
      ((ActivityAboutBinding)this.getBinding()).tvPosition3.setOnClickListener(this);
      ((ActivityAboutBinding)this.getBinding()).tvPosition4.setOnClickListener(this);
      ((ActivityAboutBinding)this.getBinding()).tvPosition1.setOnClickListener(this);
   }

   @Override
   public void initView() {
      View fl = ((ActivityAboutBinding)this.getBinding()).flPosition1;
      Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
      Context context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fl, "view");
      Context statusBarContext = this;
      Intrinsics.checkNotNullParameter(statusBarContext, "context");
      // getIdentifier returns 0 when the platform dimen is absent. The height then falls back to
      // -1, and that value is used unchanged as the top padding.
      int statusBarHeightResId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int statusBarHeight = statusBarHeightResId > 0 ? this.getResources().getDimensionPixelSize(statusBarHeightResId) : -1;
      // Top padding pushes the header content below the status bar; left, right and bottom padding
      // are set to 0.
      fl.setPadding(0, statusBarHeight, 0, 0);
      this.setStatusBarLight(true);
      TextView tvVersion = ((ActivityAboutBinding)this.getBinding()).tvVersion;
      Intrinsics.checkNotNullExpressionValue(tvVersion, "binding.tvVersion");
      // The version shown is a fixed string literal, not read from package info.
      tvVersion.setText("V6.8.1");
   }
}
