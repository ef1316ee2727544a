/*
 * Lets a user set a new password after confirming a verification code sent to the mobile number
 * passed in the launch intent. initView reads the number and obtains two view models. The text
 * watchers recompute isCodeValid and isPasswordValid and call updateFinishButton. onClick either
 * requests a new code and starts a resend countdown, or submits the password and code through the
 * PairCallback view model. The code request reports back through onResult, and the submission
 * reports back through onChangePasswordResult or onError, which both clear the isSubmitting flag
 * that blocks duplicate submits; onDestroy cancels any running countdown.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.comic.core.mvvm.viewmodel.VerifyViewModelClass;
import app.comic.core.mvvm.viewmodel.SafeChangePasswordViewModelClass;
import app.comic.core.mvvm.contract.ChangePasswordView;
import app.comic.contract.VerifyViewModel;
import app.comic.contract.PairCallback;
import app.comic.contract.ResultCallback;
import app.ads.ToastUtils;
import app.ads.StringUtils;
import app.comic.ui.listeners.PasswordResendCountdownTimer;
import app.ui.binding.ForgotPasswordBinding;
import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.base.ViewModelProviders;
import com.melvitix.tools.event.Event;
import app.config.AppState;

/**
 * Serves as the click listener for the back, clear, finish and resend views registered in
 * initListeners, and receives the code-request result through ResultCallback and the
 * password-change result through ChangePasswordView.
 */
public final class SafeChangePasswordActivity extends BaseBindingActivity implements ResultCallback, ChangePasswordView {
    /**
     * Phone number from the launch intent's "mobile" extra; it stays null when the intent has no
     * extras, and then the resend click skips the code request.
     */
    public String mobile;

    /**
     * Assigned in initView and used only to submit the new password and the code as a pair.
     */
    public PairCallback safeChangePasswordViewModel;

    /**
     * Assigned in initView and used to request a verification code for mobile.
     */
    public VerifyViewModel verifyViewModel;

    /**
     * True once the code field holds at least 4 characters; updated by the code watcher on every
     * edit.
     */
    public boolean isCodeValid = false;

    /**
     * True once the password field holds at least 6 characters; updated by the password watcher.
     */
    public boolean isPasswordValid = false;
    /**
     * Set after a submit and cleared by onChangePasswordResult or onError, so further taps on
     * finish while a request is pending do nothing.
     */
    public boolean isSubmitting = false;

    /**
     * Resend countdown length: 60 * 1000 = 60,000 ms, which is 60 one-second ticks at the interval
     * used below.
     */
    public final long countdownMillis = 60 * 1000;

    /**
     * The current resend countdown; null until the first resend click, and cancelled in onDestroy.
     */
    public CountDownTimer resendTimer;

    // The finish button is only enabled once both the code and the password are long enough
    public static final void updateFinishButton(SafeChangePasswordActivity activity) {
        // Background, text color and enabled state are switched together, so the button's look
        // always matches whether it can be tapped. Example: code "1234" and password "abc12" give
        // true and false, so the disabled branch runs.
        if (activity.isCodeValid && activity.isPasswordValid) {
            ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish.setBackgroundResource(2131165288);
            ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish.setTextColor(ContextCompat.getColor(activity, 2131034727));
            TextView finishView = ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish;
            Intrinsics.checkNotNullExpressionValue(finishView, "binding.tvFinish");
            finishView.setEnabled(true);
        } else {
            ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish.setBackgroundResource(2131165291);
            ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish.setTextColor(ContextCompat.getColor(activity, 2131034669));
            TextView finishView = ((ForgotPasswordBinding) activity.getViewBinding()).tvFinish;
            Intrinsics.checkNotNullExpressionValue(finishView, "binding.tvFinish");
            finishView.setEnabled(false);
        }

    }

    /**
     * Static accessor that lets the anonymous text watchers reach the enclosing activity's
     * binding.
     */
    public static final ForgotPasswordBinding getBinding(SafeChangePasswordActivity activity) {
        return (ForgotPasswordBinding) activity.getViewBinding();
    }

    /**
     * Dispatches by view ID; the four IDs match the back, clear, finish and resend views looked up
     * in createBinding, and any other ID is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch(v.getId()) {
            case 2131231044:
                this.finish();
                return;
            // Clearing the password fires the password watcher, which hides the clear icon and
            // disables finish again.
            case 2131231098:
                ((ForgotPasswordBinding) this.getViewBinding()).etPassword.setText((CharSequence)"");
                return;
            case 2131231897:
                // Field values are read at tap time; finish is only enabled once the code has 4+
                // and the password 6+ characters.
                if (!this.isSubmitting) {
                    PairCallback viewModel = this.safeChangePasswordViewModel;
                    if (viewModel == null) {
                        // Throws when initView has not yet assigned the view model.
                        Intrinsics.throwUninitializedPropertyAccessException("safeChangePasswordViewModel");
                    }

                    EditText passwordEdit = ((ForgotPasswordBinding) this.getViewBinding()).etPassword;
                    Intrinsics.checkNotNullExpressionValue(passwordEdit, "binding.etPassword");
                    String password = passwordEdit.getText().toString();
                    EditText codeEdit = ((ForgotPasswordBinding) this.getViewBinding()).etVerifyCode;
                    Intrinsics.checkNotNullExpressionValue(codeEdit, "binding.etVerifyCode");
                    // The password is passed first and the code second.
                    viewModel.onResult(password, codeEdit.getText().toString());
                    this.isSubmitting = true;
                }

                return;
            case 2131231947:
                String phone = this.mobile;
                // Without a mobile number no code is requested, but the countdown below still
                // starts.
                if (phone != null) {
                    VerifyViewModel verifyModel = this.verifyViewModel;
                    if (verifyModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyViewModel");
                    }

                    verifyModel.sendCode(phone, 4);
                }

                long millisInFuture = this.countdownMillis;
                // countdownMillis is final and equals 60,000, so this branch runs on every resend
                // click, storing the mobile text as the open ID in AppState and recording the
                // current time as lastAdTime.
                if (millisInFuture == 1000 * 60) {
                    AppState.INSTANCE.setOpenId(String.valueOf(this.mobile));
                    AppState.lastAdTime = System.currentTimeMillis();
                }

                // The total time and the second argument both take countdownMillis, and the timer
                // ticks every 1000 ms; it also receives this activity.
                this.resendTimer = (CountDownTimer)(new PasswordResendCountdownTimer(this, millisInFuture, millisInFuture, 1000L));
                TextView resendView = ((ForgotPasswordBinding) this.getViewBinding()).tvResend;
                Intrinsics.checkNotNullExpressionValue(resendView, "binding.tvResend");
                // The resend view is disabled and given the same text color as the disabled finish
                // button before the timer starts, so it can't be tapped again mid-countdown.
                resendView.setEnabled(false);
                ((ForgotPasswordBinding) this.getViewBinding()).tvResend.setTextColor(ContextCompat.getColor(this, 2131034669));
                CountDownTimer timer = this.resendTimer;
                if (timer != null) {
                    timer.start();
                }

                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the activity is destroyed.
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent. Each child is then looked up by ID, and the first missing one
        // aborts with a NullPointerException naming its resource, so the layout must keep every ID
        // used here.
        View rootView = this.getLayoutInflater().inflate(2131427379, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout)rootView;
        EditText passwordEdit = rootView.findViewById(2131230960);
        String resourceName;
        if (passwordEdit == null) {
            resourceName = rootView.getResources().getResourceName(2131230960);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            EditText codeEdit = rootView.findViewById(2131230963);
            if (codeEdit == null) {
                resourceName = rootView.getResources().getResourceName(2131230963);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                FrameLayout statusBarFrame = rootView.findViewById(2131230974);
                if (statusBarFrame == null) {
                    resourceName = rootView.getResources().getResourceName(2131230974);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    ImageView backImage = rootView.findViewById(2131231044);
                    if (backImage == null) {
                        resourceName = rootView.getResources().getResourceName(2131231044);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        ImageView clearImage = rootView.findViewById(2131231098);
                        if (clearImage == null) {
                            resourceName = rootView.getResources().getResourceName(2131231098);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            TextView finishText = rootView.findViewById(2131231897);
                            if (finishText == null) {
                                resourceName = rootView.getResources().getResourceName(2131231897);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                TextView mobileText = rootView.findViewById(2131231918);
                                if (mobileText == null) {
                                    resourceName = rootView.getResources().getResourceName(2131231918);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    TextView resendText = rootView.findViewById(2131231947);
                                    if (resendText == null) {
                                        resourceName = rootView.getResources().getResourceName(2131231947);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        // The root view is passed twice, once as the root and once
                                        // as the layout field.
                                        ForgotPasswordBinding binding = new ForgotPasswordBinding((ConstraintLayout)rootView, rootLayout, passwordEdit, codeEdit, statusBarFrame, backImage, clearImage, finishText, mobileText, resendText);
                                        Intrinsics.checkNotNullExpressionValue(binding, "ActivitySafeChangePasswo\u2026g.inflate(layoutInflater)");
                                        return (ViewBinding)binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers this activity for the back, resend, clear and finish clicks, and adds watchers
     * that re-evaluate the finish button on every edit of either field.
     */
    @Override
    public void initListeners() {
        ((ForgotPasswordBinding) this.getViewBinding()).ivBack.setOnClickListener(this);
        ((ForgotPasswordBinding) this.getViewBinding()).etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Example: "123" gives false, while "1234" gives true.
                SafeChangePasswordActivity.this.isCodeValid = s.toString().length() >= 4;
                SafeChangePasswordActivity.updateFinishButton(SafeChangePasswordActivity.this);
            }
        });
        ((ForgotPasswordBinding) this.getViewBinding()).etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Example: "abcde" gives false, while "abcdef" gives true.
                SafeChangePasswordActivity.this.isPasswordValid = s.toString().length() >= 6;
                boolean hasText;
                if (s.toString().length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }

                // The clear icon shows only while the
                // password field has text.
                if (hasText) {
                    ImageView clearView = SafeChangePasswordActivity.getBinding(SafeChangePasswordActivity.this).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(clearView, "binding.ivPasswordClear");
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    ImageView clearView = SafeChangePasswordActivity.getBinding(SafeChangePasswordActivity.this).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(clearView, "binding.ivPasswordClear");
                    clearView.setVisibility(View.GONE);
                }

                // Runs after the clear-icon update, using the freshly set isPasswordValid together
                // with the last isCodeValid.
                SafeChangePasswordActivity.updateFinishButton(SafeChangePasswordActivity.this);
            }
        });
        ((ForgotPasswordBinding) this.getViewBinding()).tvResend.setOnClickListener(this);
        ((ForgotPasswordBinding) this.getViewBinding()).ivPasswordClear.setOnClickListener(this);
        ((ForgotPasswordBinding) this.getViewBinding()).tvFinish.setOnClickListener(this);
    }

    /**
     * Outcome of the submit. Code 200 shows a success string, posts Event 116 with no payload on
     * the default EventBus and closes the screen; any other code shows the bean's message and
     * leaves the screen open for another try.
     */
    @Override
    public void onChangePasswordResult(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Cleared before the code check, so a failed attempt can be retried with the finish
        // button.
        this.isSubmitting = false;
        if (bean.getCode() == 200) {
            String message = this.getString(2131689616);
            ToastUtils.showToast(this, message != null ? StringUtils.orDefault(message, "") : "");
            EventBus.getDefault().post(new Event(116, (Object)null));
            this.finish();
        } else {
            ToastUtils.showMessage(bean.getMsg());
        }

    }

    /**
     * Pads the header, reads the mobile number and assigns both view models that the submit and
     * resend branches of onClick depend on.
     */
    @Override
    public void initView() {
        FrameLayout statusBarView = ((ForgotPasswordBinding) this.getViewBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(statusBarView, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(statusBarView, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the header below the status bar
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int topPadding;
        // getIdentifier returns 0 when the dimension is not found, and -1 is then used as the
        // padding.
        if (identifier > 0) {
            topPadding = this.getResources().getDimensionPixelSize(identifier);
        } else {
            topPadding = -1;
        }

        statusBarView.setPadding(0, topPadding, 0, 0);
        this.setStatusBarLight(true);
        Intent launchIntent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(launchIntent, "intent");
        Bundle extras = launchIntent.getExtras();
        // With no extras, mobile stays null and tvMobile keeps the text it had.
        if (extras != null) {
            this.mobile = extras.getString("mobile");
            TextView mobileView = ((ForgotPasswordBinding) this.getViewBinding()).tvMobile;
            Intrinsics.checkNotNullExpressionValue(mobileView, "binding.tvMobile");
            mobileView.setText((CharSequence)this.mobile);
        }

        // Both view models are obtained for this activity through ViewModelProviders.
        this.verifyViewModel = (VerifyViewModel)ViewModelProviders.get(this, VerifyViewModelClass.class);
        this.safeChangePasswordViewModel = (PairCallback)ViewModelProviders.get(this, SafeChangePasswordViewModelClass.class);
    }

    /**
     * Only releases the submit guard; no message is shown for the error.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.isSubmitting = false;
    }

    /**
     * Code 200 shows a string-resource toast, and any other code shows nothing.
     */
    @Override
    public void onResult(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            String message = this.getString(2131689615);
            ToastUtils.showToast(this, message != null ? StringUtils.orDefault(message, "") : "");
        }

    }
}
