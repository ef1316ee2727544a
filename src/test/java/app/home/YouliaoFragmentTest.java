/*
 * Runs YouliaoFragment in a TabHost against the stub server, once for a user who has paid for
 * VIP_30 and once for a plain user. For the VIP user it waits for four items and checks that the
 * player was given the server's first video and starts once prepared. It also checks that neither
 * the cover view nor any dialog shows. For the plain user it checks the cover view and the VIP
 * dialog, then that the dialog's button starts VipActivityV3 with the tab's source extra and that
 * tapping the cover shows the dialog again.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.ui.binding.FragmentYouliaoBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;
import com.evranix.comic.mvvm.view.widget.player.MPVV;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The Youliao video tab: VIP users page through the videos, others are sent to become VIP. */
public class YouliaoFragmentTest extends ServerTest {

    @Test
    public void vipUsersGetTheVideosPlayed() {
        TestAccounts.signIn("VIP_30");

        YouliaoFragment fragment = TabHost.show(new YouliaoFragment());
        // The stub server lists four videos; they must be loaded before the player is read.
        waitFor(() -> fragment.items.size() == 4);
        // A short settle lets posted work hand the first video to the player.
        TestAccounts.settle(50);
        MPVV player = fragment.player;
        assertEquals(SERVER.baseUrl() + "video/1.mp4", shadowOf(player).getVideoPath());
        // The shadow video view does not prepare by itself, so the prepared callback is fired
        // here, without a MediaPlayer.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertEquals(View.GONE, ((FragmentYouliaoBinding) fragment.getMBinding()).view.getVisibility());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void otherUsersGetTheOverlayAndTheVipOffer() {
        TestAccounts.signIn();
        YouliaoFragment fragment = TabHost.show(new YouliaoFragment());
        TestAccounts.settle(50);
        assertEquals(View.VISIBLE, ((FragmentYouliaoBinding) fragment.getMBinding()).view.getVisibility());
        assertTrue(fragment.items.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_to_vip).performClick();
        // The one tap both dismisses the dialog and starts the VIP screen.
        assertFalse(dialog.isShowing());
        // Read from the fragment's own activity, which started the VIP screen.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(VipActivityV3.class.getName(), intent.getComponent().getClassName());
        assertEquals("youLiao", intent.getStringExtra("form"));

        ((FragmentYouliaoBinding) fragment.getMBinding()).view.performClick();
        // The same dialog object is shown again; no new one is made.
        assertTrue(dialog.isShowing());
    }
}
