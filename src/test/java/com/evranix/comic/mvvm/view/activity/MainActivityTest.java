/*
 * Goes through the launcher and the splash to reach MainActivity, then checks tab switching, the
 * back-to-exit dialog and reward video preloading. During the tab test the class registers itself
 * on the default EventBus. It records the data of every event with code 101, which is how the main
 * screen reports which banner state applies. Asynchronous steps are settled either by idling the
 * main looper or by waitFor.
 */
package com.evranix.comic.mvvm.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.config.AppState;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityMainBinding;
import com.evranix.comic.R;
import com.melvitix.tools.event.Event;
import com.melvitix.tools.widget.BottomNavigationBar;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends LaunchTest {
    /**
     * Filled by onEvent in the order events arrive; the tests read only its last element as the
     * current state.
     */
    public final List<Object> bannerStates = new ArrayList<>();

    @Subscribe
    public void onEvent(Event<Object> event) {
        // Only code 101 is recorded; other events on the bus are ignored.
        if (event.code == 101) bannerStates.add(event.data);
    }

    private MainActivity startToMain() throws Exception {
        // The age check is stored before launch, so the launch already sees it.
        storeAgeChecked();
        launch();
        ((ActivitySplashBinding) ((SplashRotationActivity) next()).getBinding()).tvLabel.performClick();
        return (MainActivity) next();
    }

    @Test
    public void tabsSwitchPagesAndTellTheBannersWhichShows() throws Exception {
        MainActivity main = startToMain();
        ActivityMainBinding binding = main.getBinding();
        BottomNavigationBar bar = (BottomNavigationBar) binding.bottomBar;
        EventBus.getDefault().register(this);
        try {
            // Bar item 2 shows pages[1], hides pages[0] and pages[2], hides the frame, and posts
            // banner state -1.
            bar.items.get(2).view.performClick();
            // Idling the main looper runs the posted work from the click before visibility and
            // hidden states are read.
            shadowOf(getMainLooper()).idle();
            assertEquals(View.GONE, binding.frame.getVisibility());
            assertFalse(main.pages[1].isHidden());
            assertTrue(main.pages[0].isHidden() && main.pages[2].isHidden());
            assertEquals(-1, bannerStates.get(bannerStates.size() - 1));

            bar.items.get(0).view.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(View.VISIBLE, binding.frame.getVisibility());
            assertTrue(main.pages[1].isHidden());
            assertEquals(0, bannerStates.get(bannerStates.size() - 1));
            // Paging viewPager to 1 posts 1. While the frame shows, the banner state follows the
            // pager's current item.
            binding.viewPager.setCurrentItem(1);
            assertEquals(1, bannerStates.get(bannerStates.size() - 1));
        } finally {
            // Unregistering in finally takes this test object off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void backAsksFirstWithAFeedAdThenExitClosesEveryScreen() throws Exception {
        MainActivity main = startToMain();
        main.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's ll_ad container must gain exactly one child, the feed ad, before the stay
        // button is tested.
        waitFor(() -> ((android.view.ViewGroup) dialog.findViewById(R.id.ll_ad)).getChildCount() == 1);
        dialog.findViewById(R.id.btn_stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The second back shows a new dialog; pressing btn_exit there finishes MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void keepsRewardVideosLoadedForTheScreensThatShowThem() throws Exception {
        // The "AdAtion" broadcast with type 1 must leave both the reward and the unlock video ads
        // in AppState.
        startToMain().sendBroadcast(new Intent("AdAtion").putExtra("type", 1));
        waitFor(() -> AppState.rewardVideoAd != null && AppState.unlockVideoAd != null);
    }
}
