/*
 * A CountDownTimer tied to the change-password screen. Each tick writes the seconds left into the
 * resend label, and onFinish restores that label. Nothing here disables the label or starts the
 * count, and CountDownTimer delivers ticks only after start() is called on it.
 */
package app.comic.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.ForgotPasswordBinding;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.activity.SafeChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.ads.StringUtils;

/**
 * Countdown for the resend-code label. The duration argument is not used, and only millisInFuture
 * and countDownInterval reach the timer.
 */
public final class PasswordResendCountdownTimer extends CountDownTimer {
    /**
     * The timer holds the screen, which both onTick and onFinish read.
     */
    public final SafeChangePasswordActivity activity;

    public PasswordResendCountdownTimer(SafeChangePasswordActivity safeChangePasswordActivity, long duration, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = safeChangePasswordActivity;
    }

    /**
     * Re-enables the label and restores its text and colour, so another code can be requested.
     */
    @Override
    public void onFinish() {
        SafeChangePasswordActivity safeChangePasswordActivity = this.activity;
        // The binding is cast to ForgotPasswordBinding, and each Intrinsics check throws, naming
        // binding.tvResend, if the view is null.
        TextView textView = ((ForgotPasswordBinding) safeChangePasswordActivity.getBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setEnabled(true);
        TextView textView2 = ((ForgotPasswordBinding) safeChangePasswordActivity.getBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvResend");
        String str = safeChangePasswordActivity.getString(R.string.resend_code);
        // A null resource string gives an empty label.
        textView2.setText(str != null ? StringUtils.valueOrDefault(str, "") : "");
        ((ForgotPasswordBinding) safeChangePasswordActivity.getBinding()).tvResend.setTextColor(ContextCompat.getColor(safeChangePasswordActivity, R.color.resend_code_color));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up so the label never shows 0s. For example, 59500 ms gives 60s, and 500 ms gives
        // 1s.
        String str = String.valueOf((millisUntilFinished / 1000) + 1) + "s";
        TextView textView = SafeChangePasswordActivity.getBinding(this.activity).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setText(str);
    }

}
