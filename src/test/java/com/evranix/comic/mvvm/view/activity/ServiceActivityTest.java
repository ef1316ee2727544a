/*
 * Tests ServiceActivity and ServiceChatActivity on top of PayScreenTest. With the server's config
 * placed in AppState.config, the refund group shows, and its two views open ReimburseActivity and
 * the chat. The chat loads AppState.customerServiceUrl in its WebView and hands links to other
 * sites to a separate started activity.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import app.api.AboutRepository;
import app.config.AppState;
import app.ui.binding.ActivityServiceChatBinding;
import app.ui.binding.GroupOverlayBinding;
import org.junit.Test;

/** The service page: its refund entry follows the server's config, and online service opens the chat. */
public class ServiceActivityTest extends PayScreenTest {

    @Test
    public void serviceOpensRefundAndTheChat() {
        // The config must be in AppState before the screen is built, because the group's
        // visibility is checked right after setup.
        AppState.config = new AboutRepository().getConfig().blockingFirst().getData();
        GroupOverlayBinding binding = (GroupOverlayBinding) start(ServiceActivity.class, null).get().getBinding();
        assertEquals(View.VISIBLE, binding.group.getVisibility());
        binding.view.performClick();
        assertEquals(ReimburseActivity.class.getName(), opened().getComponent().getClassName());
        binding.view2.performClick();
        Intent chat = opened();
        assertEquals(ServiceChatActivity.class.getName(), chat.getComponent().getClassName());

        // Starts the chat with the intent the service screen sent, so any extras it carries reach
        // the chat.
        ActivityServiceChatBinding page = (ActivityServiceChatBinding) start(ServiceChatActivity.class, chat).get().getBinding();
        assertEquals(AppState.customerServiceUrl, shadowOf(page.wv).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheChat() {
        WebView chat = ((ActivityServiceChatBinding) start(ServiceChatActivity.class, null).get().getBinding()).wv;
        // shouldOverrideUrlLoading returns true, so the WebView does not load the link itself. The
        // last loaded URL stays the service URL, and an intent carrying the link as its data is
        // started instead.
        assertTrue(shadowOf(chat).getWebViewClient().shouldOverrideUrlLoading(chat, "https://other.example/page"));
        assertEquals(AppState.customerServiceUrl, shadowOf(chat).getLastLoadedUrl());
        assertEquals("https://other.example/page", opened().getDataString());
    }
}
