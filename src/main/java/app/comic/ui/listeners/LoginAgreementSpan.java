/*
 * Clickable text span on the SMS login screen that opens the in-app web page for the user
 * agreement and privacy policy, titled with the matching string resource.
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import app.ads.StringUtils;
import app.config.AppState;
import app.bootstrap.core.navigation.Navigator;

public final class LoginAgreementSpan extends ClickableSpan {
    public final LoginSmsActivity activity;

    public LoginAgreementSpan(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        String string = activity.getString(R.string.login_agree_user_agreement_privacy_policy);
        // A null resource string gives an empty title; otherwise the string goes through
        // StringUtils.orDefault with an empty default.
        bundle.putString("title", string != null ? StringUtils.orDefault(string, "") : "");
        bundle.putString("url", AppState.privacyAgreementUrl);
        Navigator.open(WebViewActivity.class, bundle);
    }

    /**
     * Left empty so the span does not apply ClickableSpan's default underline and link colour, and
     * the text keeps its own styling.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
