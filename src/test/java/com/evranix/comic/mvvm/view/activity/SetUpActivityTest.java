/*
 * Drives SetUpActivity under Robolectric, following each tap into the screen it opens; next hands
 * back that screen by class so the test can keep working on its binding. The profile test edits
 * the name and sex, saves, and then reads the result in three places: the in-memory
 * AppState.userInfo, a fresh UserRepository request, and the settings title. It then turns on
 * auto-buy and checks both the app state and the repository. The teenager test turns the mode on
 * with a password entered twice, then off with the same password. Throughout, it reads the title
 * of the one TeenagerActivity it first opened.
 */
package com.evranix.comic.mvvm.view.activity;

import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.click;
import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.login;
import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.next;
import static com.evranix.comic.mvvm.view.activity.SafeActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evranix.comic.R;
import com.evranix.comic.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.UserRepository;
import app.config.AppState;
import app.ui.binding.ActivitySetUpEditBinding;
import app.ui.binding.ActivityTeenagerBinding;
import app.ui.binding.ActivityTeenagerPasswordBinding;
import app.ui.binding.ActivityTeenagerCloseBinding;

/** Settings: the profile edit, auto-buy and teenager mode, from SetUpActivity. */
public class SetUpActivityTest extends ServerTest {

    @Test
    public void editTheProfile() {
        // The saved profile is read back for this account, so the account is signed in before the
        // settings screen is built.
        login("13500000001");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.getBinding().contentLayout.performClick();
        SetUpEditActivity edit = next(SetUpEditActivity.class);
        ActivitySetUpEditBinding binding = edit.getBinding();
        binding.titleInput.setText("Night Reader");
        binding.tvSex.performClick();
        // Confirms the choice that the sex tap opened; the label then reads Female, and the saved
        // sex below is 2.
        click(R.id.btn_right);
        assertEquals("Female", binding.tvSex.getText().toString());
        binding.textC.performClick();
        // The edit screen finishes itself after saving, so waiting for isFinishing is waiting for
        // the save before any stored value is read.
        waitFor(edit::isFinishing);
        assertEquals("Night Reader", AppState.userInfo.getUsername());
        // A new repository request, so this checks the name the server holds, not only the
        // in-memory copy.
        assertEquals("Night Reader", new UserRepository().getUserInfo().blockingFirst().data.getUsername());
        assertEquals(2, AppState.userInfo.getSex());
        // Settings shows the edited user, and its auto-buy switch sets the app's user, which the reader reads.
        assertEquals("Night Reader", setUp.getBinding().titleText.getText().toString());
        setUp.getBinding().toggleSwitch.performClick();
        // The switch answer arrives asynchronously; 1 is the on value that the repository must
        // report as well.
        waitFor(() -> AppState.userInfo.getAuto_buy() == 1);
        assertEquals(1, new UserRepository().getUserInfo().blockingFirst().data.getAuto_buy());
    }

    @Test
    public void turnTeenagerModeOnAndOff() {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.getBinding().footerLayout.performClick();
        ActivityTeenagerBinding teenager = next(TeenagerActivity.class).getBinding();
        assertTrue(shows(teenager.tvTitle, "Teen mode off"));

        // The same tvOpen button turns the mode on and, once it is on, leads to
        // TeenagerCloseActivity instead of the password screens.
        teenager.tvOpen.performClick();
        ActivityTeenagerPasswordBinding first = next(TeenagerPasswordActivity.class).getBinding();
        first.et.setText("2580");
        first.tv.performClick();
        // The reconfirm screen takes the same 2580 as the first entry.
        ActivityTeenagerPasswordBinding again = next(TeenagerPasswordReconfirmActivity.class).getBinding();
        again.et.setText("2580");
        again.tv.performClick();
        // The binding kept from the first TeenagerActivity shows the new state, so that screen
        // updates once the password screens are done.
        assertTrue(shows(teenager.tvTitle, "Teen mode on"));
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; file and key share one name, and a missing key reads as false.
        assertTrue(context.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false));

        teenager.tvOpen.performClick();
        ActivityTeenagerCloseBinding close = next(TeenagerCloseActivity.class).getBinding();
        close.et.setText("2580");
        close.tv.performClick();
        assertTrue(shows(teenager.tvTitle, "Teen mode off"));
    }
}
