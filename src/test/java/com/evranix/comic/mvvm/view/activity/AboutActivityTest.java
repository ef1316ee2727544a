/*
 * Uses the start helper from PayScreenTest, which returns a controller. One test taps the about
 * page's fourth entry and checks that the started intent carries AppState.privacyAgreementUrl. It
 * then starts WebViewActivity with that intent and checks the title, the loaded URL, and that the
 * back icon finishes the page. The other test checks that TeamworkActivity and
 * SubmitSuccessActivity finish when their images are tapped.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.config.AppState;
import app.ui.binding.ActivityAboutBinding;
import app.ui.binding.ActivityTeamWorkBinding;
import app.ui.binding.GuidelineFrameBinding;
import app.ui.binding.ActivityWebViewBinding;
import org.junit.Test;

/** The about page's agreement links open in the web page; the static pages close from their back image. */
public class AboutActivityTest extends PayScreenTest {

    @Test
    public void agreementsOpenInTheWebPage() {
        ActivityAboutBinding about = (ActivityAboutBinding) start(AboutActivity.class, null).get().getBinding();
        assertEquals("V6.8.1", about.tvVersion.getText().toString());
        about.tvPosition4.performClick();
        Intent privacy = opened();
        // opened takes the last started intent, so this is the screen the tap started.
        assertEquals(AppState.privacyAgreementUrl, privacy.getStringExtra("url"));
        WebViewActivity page = start(WebViewActivity.class, privacy).get();
        ActivityWebViewBinding binding = (ActivityWebViewBinding) page.getBinding();
        assertEquals("Privacy Policy", binding.titleText.getText().toString());
        // The shadow records the URL the web view was asked to load; no page is fetched.
        assertEquals(AppState.privacyAgreementUrl, shadowOf(binding.webView).getLastLoadedUrl());
        binding.backIcon.performClick();
        // isFinishing shows that finish was called; the activity is not destroyed here.
        assertTrue(page.isFinishing());
    }

    @Test
    public void staticPagesCloseFromTheirBackImage() {
        TeamworkActivity teamwork = start(TeamworkActivity.class, null).get();
        ((ActivityTeamWorkBinding) teamwork.getBinding()).holder.imageView.performClick();
        assertTrue(teamwork.isFinishing());
        SubmitSuccessActivity submitted = start(SubmitSuccessActivity.class, null).get();
        ((GuidelineFrameBinding) submitted.getBinding()).imgCover.performClick();
        assertTrue(submitted.isFinishing());
    }
}
