/*
 * Drives the splash countdown label and hands off to the next screen when time runs out; each tick
 * posts its text update through activity.handler instead of setting it directly.
 */
package app.comic.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evranix.comic.mvvm.view.activity.SplashRotationActivity;

import app.ui.binding.ActivitySplashBinding;

/**
 * 开屏倒计时器 → 自动进入下一屏
 *
 * 每次 tick 更新 tvTime 显示剩余秒数。倒计时完成时调用 goToNextScreen()。
 *
 * onTick 通过 activity.handler 投递 UI 更新。
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashRotationActivity activity;

    /**
     * @param millisInFuture   总时长（ms）
     * @param countDownInterval 间隔（ms）
     */
    public SplashCountDownTimer(SplashRotationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.goToNextScreen();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The Runnable captures this tick's millisUntilFinished, so the text shows that value even
        // if the post runs later.
        activity.handler.post(new Runnable() {
            @Override
            public final void run() {
                TextView tv = ((ActivitySplashBinding) activity.getBinding()).tvSubLabel;
                // Remaining time is truncated to whole seconds: e.g. 2999 ms left gives (int)(2999
                // / 1000) = 2, shown as " 2S".
                tv.setText(" " + String.valueOf((int) (millisUntilFinished / 1000)) + "S");
            }
        });
    }
}
