package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.api.PayRepository;
import app.bootstrap.core.ui.BaseActivity;
import app.ui.binding.RecyclerSpringBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;
import com.evranix.comic.mvvm.view.widget.player.MPVV;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The Youliao video tab: VIP users page through the videos, others are sent to become VIP. */
public class YouliaoFragmentTest extends ServerTest {

    /** A screen of the app to host the tab, as the main screen does. */
    public static class Host extends BaseActivity {
    }

    private YouliaoFragment show() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        YouliaoFragment fragment = new YouliaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void vipUsersGetTheVideosPlayed() {
        TestAccounts.signIn();
        new PayRepository().createOrder("", 2, "VIP_30").blockingFirst();
        SERVER.markPaid(SERVER.lastOrderId());
        TestAccounts.use(TestAccounts.fromServer());

        YouliaoFragment fragment = show();
        waitFor(() -> fragment.items.size() == 4);
        TestAccounts.settle(50);
        MPVV player = fragment.player;
        assertEquals(SERVER.baseUrl() + "video/1.mp4", shadowOf(player).getVideoPath());
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertEquals(View.GONE, ((RecyclerSpringBinding) fragment.getMBinding()).view.getVisibility());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void otherUsersGetTheOverlayAndTheVipOffer() {
        TestAccounts.signIn();
        YouliaoFragment fragment = show();
        TestAccounts.settle(50);
        assertEquals(View.VISIBLE, ((RecyclerSpringBinding) fragment.getMBinding()).view.getVisibility());
        assertTrue(fragment.items.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_to_vip).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(VipActivityV3.class.getName(), intent.getComponent().getClassName());
        assertEquals("youLiao", intent.getStringExtra("form"));

        ((RecyclerSpringBinding) fragment.getMBinding()).view.performClick();
        assertTrue(dialog.isShowing());
    }
}
