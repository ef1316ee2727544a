/*
 * Tests WalletActivity for a newly signed-in user through PayScreenTest's start helper and SERVER.
 * The recharge test places two orders through payWithAlipay. It leaves the first unpaid, and after
 * a pause and resume payPending is cleared and no payTask exists. It marks the second paid on
 * SERVER, so the resume yields a payTask whose dialog's OK brings the balance to 600. The banner
 * test feeds onAds directly and checks which url a tap on the first banner item opens.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.ui.binding.HomeBannerBinding;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The wallet of a new user: balance, coin packs, ad banner, and a recharge through the checkout dialog. */
public class WalletActivityTest extends PayScreenTest {

    /**
     * Taps the first coin pack, picks the first of the checkout dialog's three pay types, and
     * waits until SERVER reports a new order id. It leaves the wallet with payPending set, so the
     * next resume checks that order.
     */
    private static void payWithAlipay(WalletActivity wallet, HomeBannerBinding binding) {
        tap(binding.rv, 0);
        // checkoutDialog.dialog.dialog reaches the Android Dialog inside the wallet's checkout
        // wrapper, where the pay types are listed.
        ViewGroup types = wallet.checkoutDialog.dialog.dialog.findViewById(R.id.ll_pay_type);
        assertEquals(3, types.getChildCount());
        String before = SERVER.lastOrderId();
        types.getChildAt(0).performClick();
        waitFor(() -> SERVER.lastOrderId() != null && !SERVER.lastOrderId().equals(before));
        assertTrue(wallet.payPending);
    }

    @Test
    public void rechargeStaysUnpaidUntilTheServerMarksItPaid() {
        signIn();
        installWechat();
        ActivityController<WalletActivity> controller = start(WalletActivity.class, null);
        WalletActivity wallet = controller.get();
        HomeBannerBinding binding = (HomeBannerBinding) wallet.getBinding();
        // Waits for two coin packs, the ad card shown and checkoutCounters loaded, all of which
        // arrive asynchronously.
        waitFor(() -> wallet.adapter.getItemCount() == 2 && binding.cvAd.getVisibility() == View.VISIBLE
                && wallet.checkoutCounters != null);
        assertEquals("0", binding.balance.getText().toString());

        // Alipay answers unpaid: back on the wallet the order status is 0 and nothing changes.
        payWithAlipay(wallet, binding);
        controller.pause().resume();
        waitFor(() -> !wallet.payPending);
        // No payTask is made for the unpaid order, so no success dialog appears and the balance
        // stays 0.
        assertNull(wallet.payTask);
        assertEquals("0", binding.balance.getText().toString());

        payWithAlipay(wallet, binding);
        // This time the order is paid on SERVER before the resume, so the wallet builds a payTask
        // and shows its dialog.
        SERVER.markPaid(SERVER.lastOrderId());
        controller.pause().resume();
        waitFor(() -> wallet.payTask != null);
        assertTrue(wallet.payTask.dialog.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        // After OK the balance is read again until it shows 600.
        waitFor(() -> "600".equals(binding.balance.getText().toString()));
    }

    @Test
    public void bannerTapOpensTheAdShownEvenWhenAnAdHasNoImage() {
        signIn();
        WalletActivity wallet = start(WalletActivity.class, null).get();
        // An ad with a url but no icon; the banner tap at position 0 must still open the second
        // ad's url.
        AD noImage = new AD();
        noImage.url = "https://example.com/no-image";
        AD shown = new AD();
        shown.icon = SERVER.baseUrl() + "img/ad/16.png";
        shown.url = "https://example.com/shown";
        Bean<List<AD>> ads = new Bean<>();
        ads.code = 200;
        ads.data = Arrays.asList(noImage, shown);
        // Fed straight in with code 200 as a successful reply, instead of waiting for the server's
        // ads.
        wallet.onAds(ads);
        ((HomeBannerBinding) wallet.getBinding()).banner.getOnItemClickListener().onItemClick(null, 0);
        assertEquals("https://example.com/shown", opened().getStringExtra("url"));
    }
}
