/*
 * Builds an ErrorDialog with the success text and keeps only its dialog; load shows it.
 */
package com.comic.app.mvvm.view.dialog;

import android.app.Activity;

import com.evranix.comic.R;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.view.refresh.RefreshListener;

/**
 * The pay-success dialog, the message dialog telling of coins for type 1, else
 * of VIP. When it closes, listener is asked to refresh, so the screen shows what was bought.
 */
public final class PaySuccessDialog {
    public final ActionCallback dialog;
    public RefreshListener listener;

    public PaySuccessDialog(Activity activity, int type) {
        dialog = new ErrorDialog(activity, activity.getString(type == 1 ? R.string.pay_success_coin : R.string.pay_success_vip)).dialog;
        // listener is read at dismiss time, so it may be set after construction; if it is left
        // null, closing just dismisses.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    public void load() {
        dialog.show();
    }
}
