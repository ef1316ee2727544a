/*
 * Makes a tapped span open the user agreement in WebViewActivity, using the held activity only to
 * read the title string resource.
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evranix.comic.mvvm.view.activity.LoginPasswordActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import app.config.AppState;
import app.ads.StringUtils;
import app.bootstrap.core.navigation.Navigator;

/**
 * 登录页 → 用户协议点击跳转
 *
 * 行为:
 *   - onClick: Bundle{"title", "url"=userAgreementUrl} → 跳转 WebViewActivity
 *   - updateDrawState: 空实现，不应用默认的链接样式
 */
public final class AgreementClickableSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public AgreementClickableSpan(LoginPasswordActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        String title = activity.getString(2131690194);
        // A null title becomes "", and a non-null one still passes through valueOrDefault with ""
        // as fallback, so "title" is always written.
        bundle.putString("title", title != null ? StringUtils.valueOrDefault(title, "") : "");
        // The URL is read from AppState at tap time, so later changes to userAgreementUrl are
        // picked up.
        bundle.putString("url", AppState.userAgreementUrl);
        Navigator.navigate(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) { }
}
