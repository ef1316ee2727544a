/*
 * Tests the comment page against the stub server. Before each test the seeded user posts a comment
 * on comic 1002, and its id is taken from the first entry of the comment list. After each test
 * every screen started through TabHost is closed. page opens the screen with that id and an
 * optional reply id and waits for the main layout to show. b and adapter reach its binding and
 * list, and replies reads the comment's replies from the server to check what the screen sent.
 */
package com.evranix.comic.mvvm.view.activity;

import static com.evranix.comic.mvvm.view.activity.ComicDetailsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.comment.Reply;
import com.evranix.comic.mvvm.view.adapter.CommentAdapter;
import com.evranix.comic.mvvm.view.adapter.item.ReplyItem;

import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.api.CommentRepository;
import app.bootstrap.BaseApplication;
import app.home.TabHost;
import app.ui.binding.ActivityComicCommentDetailsBinding;

/**
 * A comment's page, opened as the comment rows and messages open it (extras "commentId", "replyId").
 */
public class ComicCommentDetailsActivityTest extends ServerTest {
    final CommentRepository repository = new CommentRepository();
    String commentId;

    @Before
    public void comment() {
        // Each test acts as the seeded user.
        TabHost.signIn(true);
        repository.addBookComment("1002", null, "评论").blockingFirst();
        commentId = repository.listBookComments("1002", 1, 1, 1).blockingFirst().getData().get(0).comment.id;
    }

    @After
    public void close() {
        // closeAll also empties Navigator.activities, so the next test starts with no screens
        // tracked.
        TabHost.closeAll();
    }

    ComicCommentDetailsActivity page(String replyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentDetailsActivity.class)
                .putExtra("commentId", commentId).putExtra("replyId", replyId);
        ComicCommentDetailsActivity a = TabHost.start(ComicCommentDetailsActivity.class, intent);
        // ll turning visible marks the comment as loaded; on a failed load it stays gone.
        waitFor(() -> b(a).ll.getVisibility() == View.VISIBLE);
        return a;
    }

    static ActivityComicCommentDetailsBinding b(ComicCommentDetailsActivity a) {
        return (ActivityComicCommentDetailsBinding) a.getViewBinding();
    }

    static CommentAdapter adapter(ComicCommentDetailsActivity a) {
        return (CommentAdapter) b(a).rv.getAdapter();
    }

    List<Reply> replies() {
        // Read from the server rather than the adapter, so checks see what was actually stored.
        return repository.listReplies(commentId, null, 1, 50).blockingFirst().getData().list;
    }

    @Test
    public void likeAndUnlikeTheComment() {
        ComicCommentDetailsActivity a = page(null);
        // A fresh comment starts with no likes.
        assertEquals("0", b(a).tvLikeCount.getText().toString());
        b(a).llKouDian.performClick();
        waitFor(() -> b(a).tvLikeCount.getText().toString().equals("1"));
        // Checked on the server, so the tap reached it and did not merely change the label.
        assertEquals(1, repository.getCommentDetails(commentId).blockingFirst().getData().comment.isLike);
        b(a).llKouDian.performClick();
        waitFor(() -> b(a).tvLikeCount.getText().toString().equals("0"));
        // After the second tap the server's count is back to 0.
        assertEquals(0, repository.getCommentDetails(commentId).blockingFirst().getData().comment.likeCount);
    }

    @Test
    public void replyToTheCommentAndToAReply() {
        ComicCommentDetailsActivity a = page(null);
        b(a).llComment.performClick();
        b(a).etComment.setText("回复评论");
        b(a).btnSend.performClick();
        // Two items: the header and the one reply.
        waitFor(() -> b(a).tvReplyCount.getText().toString().equals("1") && adapter(a).getItemCount() == 2);
        // A tap on the reply addresses the next one to its author.
        row(b(a).rv, 1).performClick();
        assertEquals("@测试用户", b(a).etComment.getHint().toString());
        b(a).etComment.setText("回复回复");
        b(a).btnSend.performClick();
        waitFor(() -> adapter(a).getItemCount() == 3);
        List<Reply> replies = replies();
        // Index 1 is the second reply, the one addressed to the first reply's author.
        assertEquals("回复回复", replies.get(1).content);
        assertEquals("测试用户", replies.get(1).toName);
    }

    @Test
    public void aReplyOpensOnItsPage() {
        // 33 replies: page 1 holds the first 30, page 2 holds 31 to 33.
        for (int i = 1; i <= 33; i++) repository.replyComment(commentId, null, null, "第" + i).blockingFirst();
        // The 32nd reply in the order replies() returns them.
        String anchor = replies().get(31).id;
        ComicCommentDetailsActivity a = page(anchor);
        waitFor(() -> adapter(a).getItemCount() > 1);
        // Replies come 30 a page: the 32nd is on page 2, after the header.
        assertEquals(4, adapter(a).getItemCount());
        // Header at 0 and reply 31 at 1 put the anchor, reply 32, at position 2.
        assertEquals(anchor, ((ReplyItem) adapter(a).getItems().get(2)).getReply().id);
        assertTrue(adapter(a).getItems().get(0) instanceof com.evranix.comic.mvvm.view.adapter.item.HeaderItem);
    }

    @Test
    public void aFailedLoadShowsTheEmptyView() {
        // Same client with its base URL moved to port 1 on the server's host, so requests no
        // longer reach the stub server.
        BaseApplication.setRetrofit(BaseApplication.getRetrofit().newBuilder()
                .baseUrl(HttpUrl.get(SERVER.baseUrl()).newBuilder().port(1).build()).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentDetailsActivity.class)
                .putExtra("commentId", commentId);
        // Built directly rather than through page, which would wait for ll to become visible.
        ComicCommentDetailsActivity a = TabHost.start(ComicCommentDetailsActivity.class, intent);
        waitFor(() -> b(a).llCommentNull.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b(a).ll.getVisibility());
    }
}
