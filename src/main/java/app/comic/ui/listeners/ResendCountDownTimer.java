/*
 * Countdown that shows the remaining seconds on the bind-mobile screen's resend text and calls the
 * activity to reset the resend button when time runs out.
 */
package app.comic.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evranix.comic.mvvm.view.activity.SafeBindMobileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {
    public final SafeBindMobileActivity activity;

    public ResendCountDownTimer(SafeBindMobileActivity safeBindMobileActivity, long j, long j2, long j3) {
        // j2 is the total duration in milliseconds and j3 is the tick interval, and both go to
        // CountDownTimer.
        super(j2, j3);
        this.activity = safeBindMobileActivity;
    }

    @Override
    public void onFinish() {
        SafeBindMobileActivity safeBindMobileActivity = this.activity;
        safeBindMobileActivity.resetResendButton();
    }

    @Override
    public void onTick(long j) {
        // Remaining whole seconds, rounded up
        String str = String.valueOf(j / 1000 + 1L) + "s";
        // For example, with 59400 ms left, 59400 / 1000 + 1 = 60, so the text reads 60s.
        TextView textView = this.activity.getBinding().tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setText(str);
    }
}
