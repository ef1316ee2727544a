/*
 * Clickable span in the password-login screen's agreement text. A tap opens WebViewActivity
 * through Navigator with a "title" taken from the privacy_agreement string and a "url" from
 * AppState.privacyAgreementUrl.
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ads.StringUtils;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.activity.LoginPasswordActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPasswordAgreementSpan extends ClickableSpan {

    public final LoginPasswordActivity activity;

    public LoginPasswordAgreementSpan(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Bundle bundle = new Bundle();
        String str = this.activity.getString(R.string.privacy_agreement);
        // A null resource string becomes ""; otherwise the string goes through
        // StringUtils.valueOrDefault with "" as the default.
        bundle.putString("title", str != null ? StringUtils.valueOrDefault(str, "") : "");
        // The URL is read from AppState at tap time, so later changes to privacyAgreementUrl take
        // effect without rebuilding the span.
        bundle.putString("url", AppState.privacyAgreementUrl);
        Navigator.open(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }

}
