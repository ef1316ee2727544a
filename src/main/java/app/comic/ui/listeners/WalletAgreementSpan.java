/*
 * Clickable text span on the wallet screen that opens the recharge agreement in the in-app web
 * page with a "base" flag of "true", then runs the activity's titleBar callback if it is set.
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.activity.WalletActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import app.ads.StringUtils;
import app.config.AppState;
import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.navigation.Navigator;

public final class WalletAgreementSpan extends ClickableSpan {
    public final WalletActivity activity;

    public WalletAgreementSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        String string = activity.getString(R.string.wallet_read_and_agree);
        // The title is empty when the resource string is null; otherwise it passes through
        // StringUtils.orDefault with an empty default.
        bundle.putString("title", string != null ? StringUtils.orDefault(string, "") : "");
        bundle.putString("url", AppState.rechargeAgreementUrl);
        bundle.putString("base", "true");
        Navigator.open(WebViewActivity.class, bundle);
        // Runs after navigation is requested, and a null titleBar is skipped.
        ActionCallback callback = activity.titleBar;
        if (callback != null) {
            callback.onAction();
        }
    }

    /**
     * Left empty so the span keeps the text's own look instead of the default link underline and
     * colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
