/*
 * Counts down the resend wait on the change-bound-mobile screen, writing the seconds left into
 * tvResend on each tick and calling resetResendTimer when time runs out.
 */
package app.comic.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.ActivitySafeChangeBindMobileBinding;
import com.evranix.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

public final class SmsCountdownTimer extends CountDownTimer {
    public final SafeChangeBindMobileActivity activity;

    public SmsCountdownTimer(SafeChangeBindMobileActivity activity, long totalMillis, long millisInFuture,
                             long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.resetResendTimer();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division plus one rounds up: 59400 ms gives 59 + 1, shown as "60s", and 400 ms
        // gives "1s".
        String text = (millisUntilFinished / 1000 + 1) + "s";
        TextView tvResend = ((ActivitySafeChangeBindMobileBinding) activity.getBinding()).tvResend;
        tvResend.setText(text);
    }
}
