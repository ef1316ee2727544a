/*
 * Test helpers gathered on an activity class. start builds and sets up any activity and keeps its
 * controller in OPEN, so closeAll can later tear every one down and empty Navigator.activities.
 * show starts a TabHost itself and commits a fragment into its content view at once. signIn resets
 * AppState's token, user and live data, then signs in through UserRepository and TestAccounts.use
 * if asked to. pull feeds a SpringLayout its nested-scroll callbacks in the order a touch drag
 * gives them. Because OPEN is static, tests call closeAll after the screens they started.
 */
package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import app.api.UserRepository;
import app.bootstrap.base.BaseLiveData;
import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.ui.BaseActivity;
import app.config.AppState;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A plain screen that holds one home tab as the main screen adds it, and what the home tests do with the app:
 * start screens, sign the seeded user in or out, pull a spring layout.
 */
public class TabHost extends BaseActivity {
    /**
     * Static, so it is shared by every test in the sandbox; it grows with each start and only
     * closeAll empties it.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    public static <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already on screen.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Adds the tab (a new instance) to a fresh host and returns it once its view is made. */
    public static <F extends Fragment> F show(F fragment) {
        // commitNow runs the add before it returns, so the fragment's view exists by the time show
        // hands the fragment back.
        start(TabHost.class, null).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Signs the seeded user out of and in to AppState, as the login screens leave it. */
    public static void signIn(boolean in) {
        // Cleared first so a sign-out leaves the same empty state the runner sets before each
        // test; the new BaseLiveData replaces the old one together with its value and observers.
        AppState.token = "";
        AppState.userInfo = null;
        AppState.userInfoLiveData = new BaseLiveData<>();
        if (in) {
            TestAccounts.use(new UserRepository().updateUser("13800138000", "123456").blockingFirst());
        }
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            // Pause, stop, destroy: the order in which the framework takes an activity down.
            controller.pause().stop().destroy();
        }
        OPEN.clear();
        Navigator.activities.clear();
    }

    /** Drags the layout's content by dy and lets go: -1000 pulls to refresh, 1000 asks for more. */
    public static void pull(SpringLayout layout, int dy) {
        View child = layout.getChildAt(0);
        // Accept, then scroll with dy passed as the unconsumed vertical distance, then stop, so
        // the layout sees one vertical touch drag of dy pixels that the child did not consume.
        layout.onNestedScrollAccepted(child, child, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        layout.onNestedScroll(child, 0, 0, 0, dy, ViewCompat.TYPE_TOUCH);
        layout.onStopNestedScroll(child, ViewCompat.TYPE_TOUCH);
        // A second of looper time lets the release and whatever refresh or load work it posts run
        // before the test checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
