package com.comic.app.mvvm.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evranix.comic.R;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.ui.listeners.RetryClickListener;
import app.comic.view.refresh.RefreshListener;

/**
 * The pay-success dialog (despite its name): type 1 tells of coins, any other type of VIP. When it
 * closes, listener is asked to refresh, so the screen shows what was bought.
 */
public final class CommentListViewModel {
    public final ActionCallback dialog;
    public RefreshListener listener;

    public CommentListViewModel(Activity activity, int type) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_reimburse_vip, null, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(type == 1 ? R.string.pay_success_coin : R.string.pay_success_vip);
        dialog = new ActionCallback(activity, view, Gravity.CENTER);
        view.findViewById(R.id.bt_ok).setOnClickListener(new RetryClickListener(dialog));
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
