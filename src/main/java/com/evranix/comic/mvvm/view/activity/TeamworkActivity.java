/*
 * Shows a screen of buttons, an image, an included image holder and text fields, and closes when
 * the holder's image is tapped. createBinding fills an ActivityTeamWorkBinding and builds a nested
 * ImageFrameBinding for the holder. initData pads the top frame by the status bar height. On API
 * 23 and above it also lets the layout extend under a light status bar.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.base.BaseBindingActivity;
import app.ui.binding.ActivityTeamWorkBinding;
import app.ui.binding.ImageFrameBinding;

public final class TeamworkActivity extends BaseBindingActivity {

   @Override
   public ViewBinding createBinding() {
      // Views are looked up one after another; the first one that is missing stops the chain, and
      // its ID is named in the exception thrown after the chain.
      View root = getLayoutInflater().inflate(2131427390, null, false);
      int missingId;
      View btnBack = root.findViewById(2131230800);
      if (btnBack != null) {
         View btnCha = root.findViewById(2131230820);
         if (btnCha != null) {
            View btnGuan = root.findViewById(2131230821);
            if (btnGuan != null) {
               View btnJoin = root.findViewById(2131230822);
               if (btnJoin != null) {
                  FrameLayout fl = root.findViewById(2131230974);
                  if (fl != null) {
                     // The holder is an included layout: its image is searched inside holderView
                     // rather than root, and a miss there throws at once with that ID instead of
                     // reaching the shared throw below.
                     View holderView = root.findViewById(2131231033);
                     if (holderView != null) {
                        ImageView ivHeld = holderView.findViewById(2131231044);
                        if (ivHeld == null) {
                           String missingIdName = holderView.getResources().getResourceName(2131231044);
                           throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
                        }
                        ImageFrameBinding holder = new ImageFrameBinding((FrameLayout) holderView, ivHeld);
                        ImageView ivHead = root.findViewById(2131231041);
                        if (ivHead != null) {
                           ImageView ivHeduv = root.findViewById(2131231053);
                           if (ivHeduv != null) {
                              ImageView ivRight = root.findViewById(2131231097);
                              if (ivRight != null) {
                                 TextView tvName = root.findViewById(2131231866);
                                 if (tvName != null) {
                                    TextView tvChannel = root.findViewById(R.id.tv_channel);
                                    if (tvChannel != null) {
                                       TextView tvDes = root.findViewById(2131231933);
                                       if (tvDes != null) {
                                          // The holder is passed as its own ImageFrameBinding,
                                          // which is why the tap listener reaches the image
                                          // through binding.holder.
                                          ActivityTeamWorkBinding binding =
                                              new ActivityTeamWorkBinding((ConstraintLayout) root, btnBack, btnCha, btnGuan, btnJoin,
                                                      fl, holder, ivHead, ivHeduv, ivRight, tvName, tvChannel, tvDes);
                                          Intrinsics.checkNotNullExpressionValue(binding, "ActivityTeamWorkBinding.inflate(layoutInflater)");
                                          return binding;
                                       }
                                       missingId = 2131231933;
                                    } else {
                                       missingId = R.id.tv_channel;
                                    }
                                 } else {
                                    missingId = 2131231866;
                                 }
                              } else {
                                 missingId = 2131231097;
                              }
                           } else {
                              missingId = 2131231053;
                           }
                        } else {
                           missingId = 2131231041;
                        }
                     } else {
                        missingId = 2131231033;
                     }
                  } else {
                     missingId = 2131230974;
                  }
               } else {
                  missingId = 2131230822;
               }
            } else {
               missingId = 2131230821;
            }
         } else {
            missingId = 2131230820;
         }
      } else {
         missingId = 2131230800;
      }
      String missingIdName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }

   @Override
   public void initListeners() {
      ((ActivityTeamWorkBinding) getBinding()).holder.imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            ClickTracker.track(v);
            TeamworkActivity.this.finish();
         }
      });
   }

   @Override
   public void initData() {
      View view = ((ActivityTeamWorkBinding) getBinding()).flTwoCover;
      Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
      Context context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      // Push the content below the status bar.
      int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      // getIdentifier returns 0 when the platform dimension is absent, so the pixel size is read
      // only for a positive identifier.
      int paddingTop = identifier > 0
          ? getResources().getDimensionPixelSize(identifier)
          : -1;
      int paddingHorizontal = 0;
      int paddingVertical = 0;
      // Only the top padding is set; left, right and bottom become 0, overriding any padding from
      // the layout.
      view.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingVertical);
      Intrinsics.checkNotNullParameter(this, "activity");
      // The light status bar flag needs API 23. Below that the system UI flags are left unchanged.
      // LAYOUT_FULLSCREEN lets content draw under the status bar, which the top padding above
      // offsets.
      if (Build.VERSION.SDK_INT >= 23) {
         Window window = this.getWindow();
         Intrinsics.checkNotNullExpressionValue(window, "activity.window");
         View decor = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decor, "decor");
         decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
   }

   @Override
   public void onClick(View v) {
   }
}
