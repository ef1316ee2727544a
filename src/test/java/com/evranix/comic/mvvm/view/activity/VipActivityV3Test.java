/*
 * Drives VipActivityV3 through PayScreenTest's start helper and the SERVER it exposes. The first
 * test waits for the single pack and the user card to load, and pays with the first pay type in
 * the dialog. It marks the new order paid on SERVER, then pauses and resumes the activity; a
 * success dialog appears, and its OK turns the user card into a VIP card. The second test checks
 * the status bar's light or dark state against the scroll position of the user card.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.comic.app.databinding.ActivityVipV3Binding;
import com.evranix.comic.R;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The VIP page of a new user: packs and user card from the server, and buying the featured pack. */
public class VipActivityV3Test extends PayScreenTest {

    @Test
    public void featuredPackBoughtMakesTheUserVip() {
        String name = signIn().getData().getUsername();
        installWechat();
        ActivityController<VipActivityV3> controller = start(VipActivityV3.class, null);
        ActivityVipV3Binding binding = (ActivityVipV3Binding) controller.get().getBinding();
        // The pack list and the featured title load asynchronously, so both are waited for before
        // anything is read.
        waitFor(() -> binding.rv.getAdapter().getItemCount() == 1 && binding.svipItemTitle.length() > 0);
        assertEquals("年卡会员", binding.svipItemTitle.getText().toString());
        assertEquals("198.00", binding.money.getText().toString());
        assertEquals(name, binding.tvNickName.getText().toString());
        assertEquals(View.GONE, binding.ivNameplateVip.getVisibility());

        binding.tvPay.performClick();
        ViewGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay_type);
        // The last order id before paying: the pay tap counts as having placed an order only once
        // SERVER reports a different id.
        String before = SERVER.lastOrderId();
        // The ways to pay come from their own request (order/desk).
        waitFor(() -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        waitFor(() -> SERVER.lastOrderId() != null && !SERVER.lastOrderId().equals(before));
        // The order is paid on SERVER before the pause and resume, and the resume is when the
        // screen checks the order and shows its OK dialog.
        SERVER.markPaid(SERVER.lastOrderId());
        controller.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        // The nameplate turns visible once the user is reloaded as VIP; the card then shows a "VIP
        // until " date.
        waitFor(() -> binding.ivNameplateVip.getVisibility() == View.VISIBLE);
        assertTrue(binding.tvTime.getText().toString().startsWith("VIP until "));
    }

    @Test
    public void theStatusBarSettlesOnceTheTopBarHasFadedIn() {
        ActivityController<VipActivityV3> controller = start(VipActivityV3.class, null);
        ActivityVipV3Binding binding = (ActivityVipV3Binding) controller.get().getBinding();
        waitFor(() -> binding.rv.getAdapter().getItemCount() == 1);
        int top = binding.bgUserContent.getTop();
        // Each of the first three scroll positions from the top of the user card keeps the status
        // bar light.
        for (int y = top; y < top + 3; y++) {
            binding.scrollView.scrollTo(0, y);
            assertTrue(controller.get().isStatusBarLight());
        }
        // Back at the top, the status bar is no longer light.
        binding.scrollView.scrollTo(0, 0);
        assertFalse(controller.get().isStatusBarLight());
    }
}
