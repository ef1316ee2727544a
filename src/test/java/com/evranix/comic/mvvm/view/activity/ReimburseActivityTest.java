/*
 * Tests ReimburseActivity on top of PayScreenTest. A member signed in with "VIP_30" fills in a
 * reason and a phone number and submits. SubmitSuccessActivity then opens, and WalletActivity
 * shows a dialog refusing top-up while the request is pending. A plain user gets a dialog that
 * sends them back. The submit button is clickable only while both fields are long enough.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.comic.main.databinding.ActivityReimburseBinding;
import com.evranix.comic.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A refund request: only members may ask, and while one is pending the wallet sells nothing (11842). */
public class ReimburseActivityTest extends PayScreenTest {

    @Test
    public void memberRefundOpensSubmitSuccessAndClosesTheWallet() {
        String name = signIn("VIP_30").getData().getUsername();
        ReimburseActivity reimburse = start(ReimburseActivity.class, null).get();
        ActivityReimburseBinding binding = reimburse.getBinding();
        // Waiting for tvUseTime to read "1天" makes sure the member data has loaded before the form
        // is filled in.
        waitFor(() -> "1天".equals(binding.tvUseTime.getText().toString()));
        assertEquals(name, binding.tvNickName.getText().toString());
        binding.edReason.setText("不想继续使用会员了");
        binding.edPhone.setText("13900000000");
        binding.btSubmit.performClick();
        waitFor(reimburse::isFinishing);
        // The screen started after submitting is SubmitSuccessActivity.
        assertEquals(SubmitSuccessActivity.class.getName(), opened().getComponent().getClassName());

        start(WalletActivity.class, null);
        // Because a request is pending, the wallet raises a dialog as soon as it opens; its
        // tv_content holds the refusal text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("您的退款申请正在处理中，暂时无法充值", message.getText().toString());
    }

    @Test
    public void nonMemberIsToldAndSentBack() {
        signIn();
        ReimburseActivity reimburse = start(ReimburseActivity.class, null).get();
        // For a non-member the dialog is already showing once setup returns, and bt_ok finishes
        // the screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertTrue(reimburse.isFinishing());
    }

    @Test
    public void submitIsActiveOnlyWhileBothFieldsAreLongEnough() {
        signIn("VIP_30");
        ActivityReimburseBinding binding = start(ReimburseActivity.class, null).get().getBinding();
        assertFalse(binding.btSubmit.isClickable());
        binding.edReason.setText("不想继续使用会员了");
        binding.edPhone.setText("13900000000");
        assertTrue(binding.btSubmit.isClickable());
        // Cutting the reason down to two characters turns submit off again, so the length check
        // runs on every text change and not only once.
        binding.edReason.setText("不想");
        assertFalse(binding.btSubmit.isClickable());
    }
}
