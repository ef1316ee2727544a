/*
 * Exercises MessageActivity with data made on the test server: three system notices and one like
 * on the user's own comment. Rows are clicked through TestAccounts.row. Each click starts a
 * screen, read back with getNextStartedActivity, and marks the message read. The read mark shows
 * in the unread counts in tvSystem and tvInteract and on the server. MessageDetailsActivity is
 * also started directly with a JSON "data" extra.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.row;
import static app.home.TestAccounts.signIn;
import static app.home.TestAccounts.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.api.CommentRepository;
import app.api.MessageRepository;
import app.ui.binding.ActivityMessageBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The message list: system notices and interactions, read marks, and the screens a row opens. */
public class MessageActivityTest extends ServerTest {

    /**
     * Casts the view found by id to TextView and returns its text as a String.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void readingMessagesMarksThemReadAndOpensThem() {
        // Another user likes a comment of the user: an interaction message.
        Bean<UserInfo> user = signIn();
        // nanoTime makes the comment text unique, so the loop below can pick out this comment
        // among others on book 1001.
        String content = "comment " + System.nanoTime();
        new CommentRepository().addBookComment("1001", null, content).blockingFirst();
        String commentId = null;
        // If no listed comment matches the text, commentId stays null and the like below has no
        // target.
        for (CommentList c : new CommentRepository().listBookComments("1001", 1, 1, 50).blockingFirst().getData()) {
            if (c.comment.content.equals(content)) commentId = c.comment.id;
        }
        // A second signIn() logs in the user who likes the comment. use(user) then switches back,
        // so the message list belongs to the author.
        signIn();
        new CommentRepository().toggleCommentLike(commentId, true).blockingFirst();
        use(user);

        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity screen = controller.get();
        ActivityMessageBinding binding = screen.getBinding();
        // Expects exactly 3 system messages and 1 interaction message, which gives counts of 3 and
        // 1 in the headers.
        waitFor(() -> screen.systemAdapter.getMessages().size() == 3 && screen.interactAdapter.getMessages().size() == 1);
        assertEquals("System notices (3 unread)", binding.tvSystem.getText().toString());
        assertEquals("Replies and likes (1 unread)", binding.tvInteract.getText().toString());

        SystemMessage first = screen.systemAdapter.getMessages().get(0);
        View firstRow = row(binding.rvSystem, 0).itemView;
        firstRow.performClick();
        // The started intent is taken right after the click. The read mark arrives asynchronously,
        // so the test waits for isRead to reach 1.
        Intent details = shadowOf(screen).getNextStartedActivity();
        waitFor(() -> first.isRead == 1);
        assertEquals(View.GONE, firstRow.findViewById(R.id.v_unread).getVisibility());
        assertEquals("System notices (2 unread)", binding.tvSystem.getText().toString());
        // The server's first system message also has isRead 1, so the mark is stored remotely and
        // not only in the row.
        assertEquals(1, new MessageRepository().getSystemMessages(1, 20).blockingFirst().getData().list.get(0).isRead);

        MessageDetailsActivity opened = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        assertEquals(first.title, text(opened, R.id.tv_name));
        assertEquals(first.content, text(opened, R.id.tv_content));
        opened.findViewById(R.id.iv_back).performClick();
        assertTrue(opened.isFinishing());

        row(binding.rvInteract, 0).itemView.performClick();
        Intent comment = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), comment.getComponent().getClassName());
        // The interaction row passes the liked comment's id to ComicCommentDetailsActivity as the
        // "commentId" extra.
        assertEquals(commentId, comment.getStringExtra("commentId"));
        waitFor(() -> binding.tvInteract.getText().toString().equals("Replies and likes (0 unread)"));

        // tvReadAll marks every message read; the system count falls from 2 to 0.
        binding.tvReadAll.performClick();
        waitFor(() -> binding.tvSystem.getText().toString().equals("System notices (0 unread)"));
        // The screen was built by this test's own controller, so the test destroys it here.
        controller.destroy();
    }

    @Test
    public void aNoticeWithoutContentOpensWithItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailsActivity.class);
        // The JSON has a title and highlights but no content key, so tv_content ends up empty.
        intent.putExtra("data", "{\"title\":\"Welcome\",\"highlights\":[\"Welcome\"]}");
        MessageDetailsActivity opened = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        assertEquals("Welcome", text(opened, R.id.tv_name));
        assertEquals("", text(opened, R.id.tv_content));
    }
}
