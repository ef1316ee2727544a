/*
 * Drives SafeActivity and the screens it opens against the test server: setting and changing the
 * password, binding and changing the mobile, unbinding QQ, and cancelling the account. The static
 * helpers are shared with other tests (LoginSmsActivityTest imports login and next). login signs a
 * number in through the SMS path. next catches a screen started anywhere and builds it. click
 * presses a button in the latest dialog. open waits until SafeActivity has loaded. Most steps
 * finish asynchronously, so each one ends in waitFor on the state the next step needs.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.util.LoginHelper;
import com.melvitix.tools.bean.Bean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.UserRepository;
import app.config.AppState;
import app.ui.binding.ActivitySafeChangeBindMobileBinding;
import app.ui.binding.ActivitySafeSetPasswordBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.ActivitySafeBinding;
import app.ui.binding.ActivitySafeBindMobileBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.ActivitySafeCancelBinding;

/** Account safety: password, mobile, QQ unbinding and cancellation, from SafeActivity. */
public class SafeActivityTest extends ServerTest {

    /** Logs mobile in the way the app's SMS login does (code from the server's log). */
    static UserInfo login(String mobile) {
        // Sends a code with type 4, then logs in with the server's last code for that number.
        // blockingFirst makes sure the send has finished before the code is read.
        UserRepository repository = new UserRepository();
        repository.sendSmsCode(mobile, 4).blockingFirst();
        return loggedIn(repository.login(mobile, SERVER.lastSmsCode(mobile)).blockingFirst());
    }

    static UserInfo loggedIn(Bean<UserInfo> bean) {
        // onLogin stores the bean's user in AppState, and the return value is read from there, so
        // callers get the user the app kept.
        LoginHelper.onLogin(bean);
        return AppState.userInfo;
    }

    /** The next activity of cls started anywhere (waiting for it), made and set up. */
    static <T extends Activity> T next(Class<T> cls) {
        // A one-element array, because the lambda can only capture effectively final locals; the
        // waitFor condition writes the match into it.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Drains the intents started on the application. Intents for other classes are
            // consumed and dropped, so a later next() for one of them will not find it.
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent().getClassName().equals(cls.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // Builds the matched screen with the intent it was started with, so its extras reach it.
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog is not showing, rather than clicking into a closed
        // one.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    static boolean shows(TextView view, String text) {
        // Matches the whole text exactly; used inside waitFor conditions.
        return text.equals(view.getText().toString());
    }

    private static ActivitySafeBinding open() {
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        ActivitySafeBinding binding = (ActivitySafeBinding) safe.getBinding();
        // ll becomes visible once the account data has loaded, and the tests read the status rows
        // only after that.
        waitFor(() -> binding.ll.getVisibility() == View.VISIBLE);
        return binding;
    }

    private static String code(String mobile) {
        // A code reaches the server after the send call returns, so this waits until one is logged
        // for the number.
        waitFor(() -> SERVER.lastSmsCode(mobile) != null);
        return SERVER.lastSmsCode(mobile);
    }

    @Test
    public void setPasswordThenLogOutAndLogInWithIt() {
        String mobile = "13700000001";
        login(mobile);
        ActivitySafeBinding safe = open();
        safe.sectionThree.performClick();
        SafeSetPasswordActivity set = next(SafeSetPasswordActivity.class);
        ((ActivitySafeSetPasswordBinding) set.getBinding()).etPassword.setText("secret1");
        ((ActivitySafeSetPasswordBinding) set.getBinding()).tvFinish.performClick();
        // Finishing alone is not enough: the password row must also change to "Change" once a
        // password exists.
        waitFor(() -> set.isFinishing() && shows(safe.tvPassword, "Change"));

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.getBinding().timeText.performClick();
        // btn_right confirms the logout dialog, after which the token is the empty string.
        click(R.id.btn_right);
        waitFor(() -> AppState.userInfo == null && setUp.isFinishing());
        assertEquals("", AppState.token);

        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        LoginBinding binding = password.getBinding();
        binding.accountInput.setText(mobile);
        binding.passwordInput.setText("secret1");
        binding.tvLogin.performClick();
        waitFor(() -> AppState.userInfo != null && password.isFinishing());
        assertEquals(mobile, AppState.userInfo.getMobile());
    }

    @Test
    public void changePasswordWithTheCodeSentToTheMobile() {
        String mobile = "13700000002";
        login(mobile);
        // With secret1 already set, sectionThree opens SafeChangePasswordActivity instead of the
        // SafeSetPasswordActivity reached in the test above.
        new UserRepository().follow("secret1").blockingFirst();
        ActivitySafeBinding safe = open();
        safe.sectionThree.performClick();
        SafeChangePasswordActivity change = next(SafeChangePasswordActivity.class);
        ForgotPasswordBinding binding = (ForgotPasswordBinding) change.getBinding();
        assertEquals(mobile, binding.tvMobile.getText().toString());
        // tvResend sends a new code to the number shown in tvMobile.
        binding.tvResend.performClick();
        binding.etVerifyCode.setText(code(mobile));
        binding.etPassword.setText("secret2");
        binding.tvFinish.performClick();
        waitFor(change::isFinishing);
        assertEquals(200, new UserRepository().updateUser(mobile, "secret2").blockingFirst().code);
    }

    @Test
    public void bindThenChangeTheMobile() {
        // getUserById with a "carrier-" id made unique by nanoTime logs in a fresh account each
        // run, and sectionTwo then opens the bind screen for it.
        loggedIn(new UserRepository().getUserById("carrier-" + System.nanoTime()).blockingFirst());
        ActivitySafeBinding safe = open();
        safe.sectionTwo.performClick();
        ActivitySafeBindMobileBinding bind = next(SafeBindMobileActivity.class).getBinding();
        bind.etMobile.setText("13700000003");
        bind.tvResend.performClick();
        bind.etVerifyCode.setText(code("13700000003"));
        bind.tvFinish.performClick();
        waitFor(() -> shows(safe.tvStatusMobile, "13700000003"));

        // With a mobile bound, sectionTwo shows a dialog first; confirming it with btn_right opens
        // the change screen.
        safe.sectionTwo.performClick();
        click(R.id.btn_right);
        SafeChangeBindMobileActivity change = next(SafeChangeBindMobileActivity.class);
        ActivitySafeChangeBindMobileBinding binding = (ActivitySafeChangeBindMobileBinding) change.getBinding();
        binding.etMobile.setText("13700000004");
        binding.tvResend.performClick();
        binding.etVerifyCode.setText(code("13700000004"));
        binding.etPassword.setText("secret1");
        binding.tvFinish.performClick();
        waitFor(() -> change.isFinishing() && shows(safe.tvStatusMobile, "13700000004"));
    }

    @Test
    public void unbindQqThroughItsDialog() {
        login("13700000005");
        // changePassword(null, "qq-…") gives the account a QQ binding, which open() then shows as
        // "Bound".
        new UserRepository().changePassword(null, "qq-13700000005").blockingFirst();
        ActivitySafeBinding safe = open();
        assertEquals("Bound", safe.tvStatusQq.getText().toString());
        safe.sectionFour.performClick();
        click(R.id.btn_right);
        waitFor(() -> shows(safe.tvStatusQq, "Not bound"));
    }

    @Test
    public void cancelTheAccount() {
        login("13700000006");
        open().sectionOne.performClick();
        SafeCancelActivity cancel = next(SafeCancelActivity.class);
        cancel.getBinding().etContent.setText("I do not read comics any more");
        cancel.getBinding().actionText.performClick();
        click(R.id.btn_right);
        waitFor(cancel::isFinishing);
        assertNull(AppState.userInfo);
        // After cancelling, logging in again with the same number gives a new account, so
        // isNewUser is 1.
        assertEquals(1, login("13700000006").isNewUser());
    }
}
