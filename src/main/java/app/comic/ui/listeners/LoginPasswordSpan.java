/*
 * Click handler for a span on the login password screen. It reads the activity's mobile-validity
 * flag and its account input to choose between navigating and showing a toast.
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import app.ads.StringUtils;
import app.ads.ToastUtils;
import com.evranix.comic.mvvm.view.activity.LoginPasswordActivity;

import app.bootstrap.core.navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable text that opens ForgetPasswordActivity when the typed mobile is valid. Otherwise it
 * shows a toast.
 */
public final class LoginPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public LoginPasswordSpan(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        LoginPasswordActivity loginPasswordActivity = this.activity;
        // Validity comes from the activity's own check, and this span does not inspect the text
        // itself.
        if (loginPasswordActivity.getMobileValid()) {
            Bundle bundle = new Bundle();
            EditText editText = loginPasswordActivity.getBinding().accountInput;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.accountInput");
            // The account text is passed untrimmed in the bundle under the key mobile.
            bundle.putString("mobile", editText.getText().toString());
            Navigator.INSTANCE.start(ForgetPasswordActivity.class, bundle);
            // Returning here keeps the invalid-number toast from also appearing.
            return;
        }
        String string = loginPasswordActivity.getString(2131689732);
        // A null resource string gives an empty toast message. Otherwise the text passes through
        // StringUtils.convert with an empty default.
        ToastUtils.show(string != null ? StringUtils.convert(string, "") : "");
    }

    // Leaves the paint untouched so the span keeps the surrounding text style
    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
    }
}
