/*
 * Collects a feedback message and a contact string, checks their lengths and sends them through a
 * FeedbackViewModel. initView pads the header for the status bar and obtains the view model, which
 * onClick needs before any submit. onOperation shows a toast and finishes when the code is 200,
 * and onError ignores failures. A text watcher on the message field switches a hint view between
 * visible and gone.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.bean.Bean;

import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.base.ViewModelProviders;
import app.ui.binding.ActivityFeedbackBinding;
import app.comic.main.mvvm.contract.FeedbackViewModel;
import app.comic.contract.OperationCallback;
import app.ads.StringUtils;
import app.ads.ToastUtils;
import app.comic.main.mvvm.viewmodel.FeedbackViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseBindingActivity implements OperationCallback {
   /**
    * Set only in initView; onClick throws if submit is tapped before initView has run.
    */
   public FeedbackViewModel viewModel;

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "v");
      int id = view.getId();
      String message;
      // This ID is the one createBinding binds as the back image, so that click finishes the
      // activity. The submit ID runs validation, and any other ID is ignored.
      if (id != 2131231044) {
         if (id == 2131231966) {
            EditText etContent = ((ActivityFeedbackBinding)this.getBinding()).etInput;
            Intrinsics.checkNotNullExpressionValue(etContent, "binding.etContent");
            String content = etContent.getText().toString();
            // Length counts UTF-16 chars of the raw text without trimming, so nine characters are
            // rejected while ten spaces pass.
            if (content.length() < 10) {
               message = this.getString(2131689607);
               // A null string resource falls back to an empty toast message; every toast in this
               // class uses the same fallback.
               if (message != null) {
                  message = StringUtils.orDefault(message, "");
               } else {
                  message = "";
               }

               ToastUtils.show(this, message);
               return;
            }

            EditText etContact = ((ActivityFeedbackBinding)this.getBinding()).etInput2;
            Intrinsics.checkNotNullExpressionValue(etContact, "binding.etContact");
            String contact = etContact.getText().toString();
            // The contact must be at least 6 characters; a 5-digit entry shows a toast and nothing
            // is sent.
            if (contact.length() < 6) {
               message = this.getString(2131689608);
               if (message != null) {
                  message = StringUtils.orDefault(message, "");
               } else {
                  message = "";
               }

               ToastUtils.show(this, message);
               return;
            }

            FeedbackViewModel feedbackViewModel = this.viewModel;
            if (feedbackViewModel == null) {
               // Acts as a Kotlin lateinit check: an unset viewModel throws
               // UninitializedPropertyAccessException, so the throw null line is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            // Both strings are passed exactly as typed. Nothing is returned here; this activity
            // reacts to results only in onOperation and onError.
            feedbackViewModel.submitFeedback(content, contact);
         }
      } else {
         this.finish();
      }

   }

   @Override
   public ViewBinding createBinding() {
      View inflate = this.getLayoutInflater().inflate(2131427365, null, false);
      // resId is advanced before each lookup so the exception names the first view the layout
      // lacks.
      int resId = 2131230956;
      EditText etContent = (EditText)inflate.findViewById(2131230956);
      if (etContent != null) {
         resId = 2131230957;
         EditText etContact = (EditText)inflate.findViewById(2131230957);
         if (etContact != null) {
            resId = 2131230974;
            FrameLayout frameLayout = (FrameLayout)inflate.findViewById(2131230974);
            if (frameLayout != null) {
               resId = 2131231044;
               ImageView ivBack = (ImageView)inflate.findViewById(2131231044);
               if (ivBack != null) {
                  resId = 2131231966;
                  TextView tvSubmit = (TextView)inflate.findViewById(2131231966);
                  if (tvSubmit != null) {
                     resId = 2131232024;
                     TextView wordCount = (TextView)inflate.findViewById(2131232024);
                     if (wordCount != null) {
                        // Views go in the order the binding constructor takes them: root, the two
                        // inputs, the header frame, the back image, the submit text and the
                        // word-count text.
                        ActivityFeedbackBinding activityFeedbackBinding = new ActivityFeedbackBinding((LinearLayout)inflate, etContent, etContact, frameLayout, ivBack, tvSubmit, wordCount);
                        Intrinsics.checkNotNullExpressionValue(activityFeedbackBinding, "ActivityFeedbackBinding.inflate(layoutInflater)");
                        return activityFeedbackBinding;
                     }
                  }
               }
            }
         }
      }

      String resourceName = inflate.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initListeners() {
      ((ActivityFeedbackBinding)this.getBinding()).ivIcon.setOnClickListener(this);
      ((ActivityFeedbackBinding)this.getBinding()).tvLabel.setOnClickListener(this);
      ((ActivityFeedbackBinding)this.getBinding()).etInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
            TextView wordCount;
            // The hint is visible only while the field is empty. It is gone as soon as any
            // text is typed.
            if (editable.toString().length() > 0) {
               wordCount = ((ActivityFeedbackBinding)FeedbackActivity.this.getBinding()).tvPopup;
               Intrinsics.checkNotNullExpressionValue(wordCount, "binding.wordCount");
               wordCount.setVisibility(View.GONE);
            } else {
               wordCount = ((ActivityFeedbackBinding)FeedbackActivity.this.getBinding()).tvPopup;
               Intrinsics.checkNotNullExpressionValue(wordCount, "binding.wordCount");
               wordCount.setVisibility(View.VISIBLE);
            }

         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
         }
      });
   }

   @Override
   public void onOperation(Bean<Object> bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      // Only code 200 shows a message and closes the screen; any other code leaves the form open
      // with no message.
      if (bean.getCode() == 200) {
         String label = this.getString(2131689609);
         String message;
         if (label != null) {
            message = StringUtils.orDefault(label, "");
         } else {
            message = "";
         }

         ToastUtils.show(this, message);
         // finish runs after the toast is queued, so the toast still appears while the activity
         // closes.
         this.finish();
      }

   }

   @Override
   public void initView() {
      View fl = ((ActivityFeedbackBinding)this.getBinding()).flIcon;
      Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
      Context context = this;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fl, "view");
      Context statusBarContext = this;
      Intrinsics.checkNotNullParameter(statusBarContext, "context");
      int statusBarHeightResId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // A missing status_bar_height dimen leaves the ID at 0, and the -1 fallback is set as the
      // top padding.
      int statusBarHeight = statusBarHeightResId > 0 ? this.getResources().getDimensionPixelSize(statusBarHeightResId) : -1;
      fl.setPadding(0, statusBarHeight, 0, 0);
      this.setStatusBarLight(true);
      // Assigned last, after the view setup; onClick's submit path depends on this assignment.
      this.viewModel = ViewModelProviders.get(this, FeedbackViewModelImpl.class);
   }

   @Override
   public void onError(Throwable e) {
      // Failures are accepted with no message or UI change.
      Intrinsics.checkNotNullParameter(e, "e");
   }
}
