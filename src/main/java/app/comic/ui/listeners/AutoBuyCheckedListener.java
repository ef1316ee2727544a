/*
 * Sends the auto-buy switch state from the settings screen to its view model as a "1" or "0" flag.
 */
package app.comic.ui.listeners;

import android.widget.CompoundButton;

import com.evranix.comic.mvvm.view.activity.SetUpActivity;

import app.analytics.core.click.ClickTracker;

/**
 * 设置页 → 自动购买开关监听
 *
 * 已登录（userInfo 不为空）时，把开关状态以 "1"/"0" 交给 autoBuyViewModel.onTag。
 */
public final class AutoBuyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SetUpActivity activity;

    public AutoBuyCheckedListener(SetUpActivity activity) { this.activity = activity; }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickTracker.track(buttonView);
        // With no userInfo the change is tracked but dropped; the switch itself is not reset here.
        if (activity.userInfo != null) {
            activity.autoBuyViewModel.onTag(isChecked ? "1" : "0");
        }
    }
}
