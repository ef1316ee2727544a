/*
 * Checks FeedbackActivity's two outcomes. A text that is too short gets a toast and leaves the
 * page open. A valid text with a contact field is sent, closes the page with a thanks toast, and
 * appears in the stub server's received feedback, which is read by reflection from its private
 * feedback field.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.binding.ActivityFeedbackBinding;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Feedback: too short a text is refused on the phone; a valid one reaches the server and closes the page. */
public class FeedbackActivityTest extends PayScreenTest {

    @Test
    public void feedbackReachesTheServer() throws Exception {
        FeedbackActivity feedback = start(FeedbackActivity.class, null).get();
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) feedback.getBinding();
        // Two characters, below the 10-character minimum named in the toast.
        binding.etInput.setText("太短");
        binding.tvLabel.performClick();
        assertEquals("Please describe the problem in at least 10 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // System.nanoTime makes the content unique, so the server lookup can only match this
        // submission.
        String content = "翻页时图片加载很慢，希望改进 " + System.nanoTime();
        binding.etInput.setText(content);
        binding.etInput2.setText("qq123456");
        binding.tvLabel.performClick();
        // The submission is asynchronous, and the page finishing marks its success.
        waitFor(feedback::isFinishing);
        assertEquals("Thanks, your feedback was sent", ShadowToast.getTextOfLatestToast());
        Field field = StubServer.class.getDeclaredField("feedback");
        field.setAccessible(true);
        // Each received entry maps field names to values; the test checks for one with both the
        // content and the email.
        List<Map<String, Object>> received = (List<Map<String, Object>>) field.get(SERVER);
        assertTrue(received.stream().anyMatch(f -> content.equals(f.get("content")) && "qq123456".equals(f.get("email"))));
    }
}
