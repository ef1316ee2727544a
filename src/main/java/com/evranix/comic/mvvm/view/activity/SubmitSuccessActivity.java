/*
 * Shows a confirmation screen whose only action is closing. createBinding inflates the layout into
 * a GuidelineFrameBinding. initData pads the cover frame by the status bar height and calls
 * setStatusBarLight(true). Tapping the cover image records the click and finishes the activity.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.base.BaseBindingActivity;
import app.ui.binding.GuidelineFrameBinding;

public final class SubmitSuccessActivity extends BaseBindingActivity {

   @Override
   public ViewBinding createBinding() {
      // Each required view is looked up in turn; the first one missing sets missingId, which is
      // turned into a resource name for the exception below.
      View root = getLayoutInflater().inflate(2131427389, null, false);
      int missingId;
      FrameLayout container = root.findViewById(2131230974);
      if (container != null) {
         Guideline guideline = root.findViewById(2131231007);
         if (guideline != null) {
            ImageView imageView = root.findViewById(2131231023);
            if (imageView != null) {
               ImageView imageView2 = root.findViewById(2131231044);
               if (imageView2 != null) {
                  TextView textMsg = root.findViewById(2131231783);
                  if (textMsg != null) {
                     TextView text = root.findViewById(R.id.title);
                     if (text != null) {
                        View view = root.findViewById(2131231998);
                        if (view != null) {
                           GuidelineFrameBinding binding =
                               new GuidelineFrameBinding((ConstraintLayout) root, container, guideline, imageView, imageView2,
                                       textMsg, text, view);
                           Intrinsics.checkNotNullExpressionValue(binding,
                                   "ActivitySubmitSuccessBin\u2026g.inflate(layoutInflater)");
                           return binding;
                        }
                        missingId = 2131231998;
                     } else {
                        missingId = R.id.title;
                     }
                  } else {
                     missingId = 2131231783;
                  }
               } else {
                  missingId = 2131231044;
               }
            } else {
               missingId = 2131231023;
            }
         } else {
            missingId = 2131231007;
         }
      } else {
         missingId = 2131230974;
      }
      String missingIdName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }

   @Override
   public void initListeners() {
      ((GuidelineFrameBinding) getBinding()).imgCover.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            ClickTracker.track(v);
            // Only records the click and finishes; no result is set for the caller.
            SubmitSuccessActivity.this.finish();
         }
      });
   }

   @Override
   public void initData() {
      View view = ((GuidelineFrameBinding) getBinding()).flCover;
      Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
      Context context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      // Push the content below the status bar.
      int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      // getIdentifier returns 0 when the platform has no such dimension, so the pixel size is read
      // only for a positive identifier.
      int paddingTop = identifier > 0
          ? getResources().getDimensionPixelSize(identifier)
          : -1;
      int paddingHorizontal = 0;
      int paddingVertical = 0;
      // Sets only the top padding; left, right and bottom become 0, replacing any padding the
      // layout gave the frame.
      view.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingVertical);
      setStatusBarLight(true);
   }

   @Override
   public void onClick(View v) {
   }
}
