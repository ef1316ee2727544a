/*
 * Builds the full MainActivity, opens the Mine tab by clicking the fifth bottom-bar item and reads
 * the binding of pages[3]; item and page indexes differ by one here. The first test signs in a
 * seeded VIP account and reads the expected unread count straight from TaskRepository. It then
 * compares the views before and after logout. The second test logs out first, then clicks each row
 * in turn and matches the screen each one starts.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.api.TaskRepository;
import app.ui.binding.FragmentMineBinding;
import com.evranix.comic.ServerTest;
import com.evranix.comic.StartApp;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.AboutActivity;
import com.evranix.comic.mvvm.view.activity.FeedbackActivity;
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity;
import com.evranix.comic.mvvm.view.activity.MainActivity;
import com.evranix.comic.mvvm.view.activity.MessageActivity;
import com.evranix.comic.mvvm.view.activity.ServiceActivity;
import com.evranix.comic.mvvm.view.activity.SetUpActivity;
import com.evranix.comic.mvvm.view.activity.TeamworkActivity;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;
import com.evranix.comic.mvvm.view.activity.WalletActivity;
import com.evranix.comic.mvvm.view.util.LoginHelper;
import com.melvitix.tools.widget.BottomNavigationBar;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen's fifth tab, Mine: the user, the unread messages of my/home, and the rows to the other screens. */
public class MineFragmentTest extends ServerTest {

    private static FragmentMineBinding openMineTab() {
        StartApp.bindAdService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.getBinding().bottomBar).items.get(4).view.performClick();
        // Idling the main looper lets the tab switch finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.pages[3].isHidden());
        return ((MineFragment) main.pages[3]).getBinding();
    }

    @Test
    public void showsTheUserAndTheUnreadMessagesUntilLogout() {
        UserInfo user = TestAccounts.signIn("VIP_30").getData();
        // Read from the server directly, so the expected count matches whatever the stub holds for
        // this account.
        int unread = new TaskRepository().getMyInfo().blockingFirst().getData().unread;

        FragmentMineBinding mine = openMineTab();
        assertEquals(user.getUsername(), mine.titleText.getText().toString());
        assertEquals(user.getScore() + " coins", mine.titleText2.getText().toString());
        assertEquals("VIP until " + user.getVipetime(), mine.titleText3.getText().toString());
        assertEquals(View.VISIBLE, mine.imageView.getVisibility());
        // c8, which leads to LoginSmsActivity in the other test, stays hidden while signed in.
        assertEquals(View.GONE, mine.c8.getVisibility());
        // The unread view becomes visible only after my/home answers, hence the wait.
        waitFor(() -> mine.view.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), mine.titleText4.getText().toString());

        // Logout (event 107) reloads my/home, which a guest may not read.
        LoginHelper.onLogout();
        waitFor(() -> mine.view.getVisibility() == View.GONE);
        // After logout the count text is empty rather than zero.
        assertEquals("", mine.titleText4.getText().toString());
        assertEquals("Not logged in", mine.titleText.getText().toString());
        assertEquals(View.VISIBLE, mine.c8.getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        LoginHelper.onLogout();
        FragmentMineBinding mine = openMineTab();
        // rows and screens pair by index. Both c8 and contentLayout lead to LoginSmsActivity for a
        // guest.
        View[] rows = {mine.c8, mine.contentLayout, mine.leftLayout, mine.c2, mine.c3, mine.c4, mine.contentLayout2,
                mine.c5, mine.c6, mine.c7};
        Class<?>[] screens = {LoginSmsActivity.class, LoginSmsActivity.class, MessageActivity.class,
                WalletActivity.class, VipActivityV3.class, SetUpActivity.class, ServiceActivity.class,
                FeedbackActivity.class, AboutActivity.class, TeamworkActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent intent = opened();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the VIP screen gets a form extra, which here is mineTab.
            if (screens[i] == VipActivityV3.class) {
                assertEquals("mineTab", intent.getStringExtra("form"));
            }
        }
    }
}
