/*
 * Inflates the message layout, sets its text, and wraps the view in a centered ActionCallback. The
 * constructor does not show the dialog, so callers must call show on dialog.
 */
package com.comic.app.mvvm.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evranix.comic.R;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.ui.listeners.RetryClickListener;

/**
 * Shows a message (a server message such as code 11842, recharge closed during a refund, or a
 * payment success) with an OK button.
 */
public final class ErrorDialog {
    public final ActionCallback dialog;

    public ErrorDialog(Activity activity, String message) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_reimburse_vip, null, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        dialog = new ActionCallback(activity, view, Gravity.CENTER);
        // The OK button's listener is given the dialog itself, which ties the button to this
        // dialog instance.
        view.findViewById(R.id.bt_ok).setOnClickListener(new RetryClickListener(dialog));
    }
}
