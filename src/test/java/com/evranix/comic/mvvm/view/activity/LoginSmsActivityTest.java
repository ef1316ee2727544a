/*
 * Drives the login screens against the test server (SERVER): SMS code login, the password reset
 * reached from the password screen, the QQ entry and one-click login. Codes are read back with
 * SERVER.lastSmsCode. Each step waits with waitFor until the asynchronous call has landed in
 * AppState or the server. Login state and the click timestamp live in static fields, so the
 * @Before step logs out and sets ClickUtils.lastTime to 0, giving every test the same starting
 * state.
 */
package com.evranix.comic.mvvm.view.activity;

import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.login;
import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;

import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.view.util.LoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ads.QuickLoginManager;
import app.api.UserRepository;
import app.auth.AuthState;
import app.comic.main.mvvm.view.util.ClickUtils;
import app.comic.ui.listeners.ForgetPasswordActivity;
import app.comic.ui.listeners.LoginPasswordSpan;
import app.config.AppState;
import app.ui.binding.ActivityLoginSmsBinding;
import app.ui.binding.EditFrameBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.LoginBinding;

/** Logging in: by SMS code, the forgotten-password reset, QQ and one-click, from the login screens. */
public class LoginSmsActivityTest extends ServerTest {

    @Before
    public void guest() {
        LoginHelper.onLogout();
        ClickUtils.lastTime = 0L;
    }

    @Test
    public void smsLoginStoresTheUserAndClosesTheLoginScreens() {
        String mobile = "13600000001";
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        LoginSmsActivity.getBinding(sms).et.setText(mobile);
        LoginSmsActivity.getBinding(sms).tvSend.performClick();
        LoginSmsVerifyActivity verify = next(LoginSmsVerifyActivity.class);
        // The code goes out asynchronously after tvSend is clicked, so the test waits until the
        // server has logged one for this number.
        waitFor(() -> SERVER.lastSmsCode(mobile) != null);
        String code = SERVER.lastSmsCode(mobile);
        // The test treats AppState.lastAdTime as the mark of the last send. If reopening the
        // verify screen sent again, both this value and the server's last code would change.
        long sentAt = AppState.lastAdTime;

        // Reopened within 60 s for the same number, the screen sends no second code.
        Robolectric.buildActivity(LoginSmsVerifyActivity.class, verify.getIntent()).setup();
        assertEquals(sentAt, AppState.lastAdTime);
        assertEquals(code, SERVER.lastSmsCode(mobile));

        // The verify screen's view binding is an EditFrameBinding. Its hint view is the control
        // that submits the typed code.
        EditFrameBinding binding = (EditFrameBinding) verify.getViewBinding();
        binding.input.setText(code);
        binding.hint.performClick();
        waitFor(() -> AppState.userInfo != null);
        assertEquals(mobile, AppState.userInfo.getMobile());
        assertEquals(AppState.userInfo.getToken(), AppState.token);
        // After login the same user must be in three places at once: userInfo, the token copied
        // from it, and the userInfoLiveData value.
        assertEquals(AppState.userInfo, AppState.userInfoLiveData.getValue().getData());
        // Both screens of the flow close, not only the verify screen.
        assertTrue(verify.isFinishing() && sms.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() {
        String mobile = "13600000002";
        login(mobile);
        // Gives the account the password secret1 through UserRepository.follow, so the reset below
        // replaces an existing password.
        new UserRepository().follow("secret1").blockingFirst();
        LoginHelper.onLogout();
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        LoginBinding login = password.getBinding();
        login.accountInput.setText(mobile);
        Spanned link = (Spanned) login.loginButton.getText();
        // The forgotten-password link is a LoginPasswordSpan inside loginButton's text. Calling
        // the first such span's onClick runs the link without finding its position in the text.
        link.getSpans(0, link.length(), LoginPasswordSpan.class)[0].onClick(login.loginButton);

        ForgotPasswordBinding binding = (ForgotPasswordBinding) next(ForgetPasswordActivity.class).getBinding();
        waitFor(() -> SERVER.lastSmsCode(mobile) != null);
        binding.etVerifyCode.setText(SERVER.lastSmsCode(mobile));
        binding.etPassword.setText("secret2");
        binding.tvFinish.performClick();
        waitFor(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // updateUser answering code 200 with secret2 is taken as proof that the server accepted
        // the new password.
        assertEquals(200, new UserRepository().updateUser(mobile, "secret2").blockingFirst().code);
    }

    @Test
    public void qqLoginRunsToTheStandInsError() {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ActivityLoginSmsBinding binding = LoginSmsActivity.getBinding(sms);
        // tagLayout is the control on the SMS screen that starts QQEntryActivity.
        binding.tagLayout.performClick();
        QQEntryActivity qq = next(QQEntryActivity.class);
        waitFor(qq::isFinishing);
        // The QQ screen finishes itself and reports failure by toast, and no user is logged in
        // afterwards.
        assertEquals("QQ is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppState.userInfo);
    }

    @Test
    public void oneClickLoginFallsBackToSmsLoginWhenTheCarrierHasNoNumber() {
        // The SDK's state is per process; here the app starts over as in a new one.
        AuthState.stage.set(0);
        AuthState.requestRunning.set(false);
        QuickLoginManager.initDone = false;
        LoginPasswordActivity host = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        QuickLoginManager.INSTANCE.login(host);
        // With no number from the carrier, login falls back to LoginSmsActivity. Init has
        // completed but the prefetch has not.
        next(LoginSmsActivity.class);
        assertTrue(QuickLoginManager.initDone);
        assertFalse(QuickLoginManager.prefetchDone);
    }
}
