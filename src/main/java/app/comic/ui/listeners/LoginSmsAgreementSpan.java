/*
 * Clickable span in the SMS-login screen's agreement text. A tap opens WebViewActivity through
 * Navigator, with a "title" from the user_agreement string and a "url" from
 * AppState.userAgreementUrl.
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
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSmsAgreementSpan extends ClickableSpan {

    public final LoginSmsActivity activity;

    public LoginSmsAgreementSpan(LoginSmsActivity loginSmsActivity) {
        this.activity = loginSmsActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Bundle bundle = new Bundle();
        String str = this.activity.getString(R.string.user_agreement);
        // A null string becomes ""; any other value is passed through StringUtils.valueOrDefault
        // with an empty default.
        bundle.putString("title", str != null ? StringUtils.valueOrDefault(str, "") : "");
        bundle.putString("url", AppState.userAgreementUrl);
        Navigator.open(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }

}
