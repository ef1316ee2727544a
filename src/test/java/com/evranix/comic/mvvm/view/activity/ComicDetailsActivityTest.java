/*
 * Tests the comic details screen against the stub server. details opens it through TabHost with a
 * comic id and waits for the comment section, and b casts its binding. row lays a list out 1080
 * pixels wide so a row can be tapped, comicOf reads the comic JSON extra, and shelf lists the
 * signed-in user's shelf from the server. Each test starts with Navigator.activities empty and
 * ends with TabHost.closeAll. The tests cover a guest's view of comic 1004, following and
 * unfollowing, guests sent to log in, posting and refused comments, the comment list and its
 * likes, where reading starts, and the two reward videos.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.db.manager.DbManager;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.evranix.comic.mvvm.view.util.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.CommentRepository;
import app.api.ShelfRepository;
import app.comic.main.mvvm.view.util.ClickUtils;
import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.util.JsonUtils;
import app.config.AppState;
import app.home.TabHost;
import app.home.TestAccounts;
import app.ui.binding.ActivityComicDetailsBinding;

/**
 * The comic details screen, opened as the lists open it (extra "id"), against the stub server.
 */
public class ComicDetailsActivityTest extends ServerTest {
    @Before
    public void clear() {
        // Cleared before each test, so no screen tracked by an earlier test is still listed when
        // this one starts.
        Navigator.activities.clear();
    }

    @After
    public void close() {
        TabHost.closeAll();
    }

    static ComicDetailsActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", id);
        ComicDetailsActivity a = TabHost.start(ComicDetailsActivity.class, intent);
        // The comments come last but one: details, chapters, comments, then "you may like".
        waitFor(() -> b(a).llComment.getVisibility() == View.VISIBLE);
        return a;
    }

    static ActivityComicDetailsBinding b(ComicDetailsActivity a) {
        return (ActivityComicDetailsBinding) a.getViewBinding();
    }

    /** Lays a list out and returns its row at position. */
    static View row(RecyclerView rv, int position) {
        // Measured exactly 1080 wide and at most 4000 tall, then laid out at the measured height,
        // giving the rows these tests tap room to be placed; a row outside the laid-out area gives
        // a null holder and a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String comicOf(Intent intent) {
        // The extra holds a Comic as JSON; only its id is compared.
        return JsonUtils.fromJson(intent.getStringExtra("comic"), Comic.class).id;
    }

    /** A guest on a fresh start: no login or logout before it. */
    @Test
    public void detailsShowComicChaptersCommentsAndLikes() {
        ComicDetailsActivity a = details("1004");
        // Waits further, for the last section, "you may like".
        waitFor(() -> a.getLikeAdapter().getItemCount() > 0);
        ActivityComicDetailsBinding b = b(a);
        assertEquals("雾城疑案", b.tvComicName.getText().toString());
        assertEquals("已完结", b.tvStatus.getText().toString());
        assertEquals("共3话", b.tvUpdate.getText().toString());
        assertEquals(View.VISIBLE, b.llLike.getVisibility());
        // The empty-comments view shows, because comic 1004 has no comments.
        assertEquals(View.VISIBLE, b.llCommentNull.getVisibility());
        assertTrue(b.tvIntroduce.getText().toString().contains("旧案"));
        assertEquals("悬疑", b.tagView.getTags().get(0).name);
        // The cover gives no ratio: it fills its card.
        assertTrue(b.cv.getHeight() > 0);
        assertEquals(b.cv.getHeight(), b.ivCover.getHeight());
        // Three chapters and the "more" cell, which opens the whole list.
        assertEquals(4, a.getChapterAdapter().getItemCount());
        // Position 3 is the "more" cell after the three chapters.
        row(b.rvCatalog, 3).performClick();
        assertTrue(a.getChapterHelper().dialog.isShowing());
        // The whole list holds just the three chapters, without the "more" cell.
        assertEquals(3, a.getChapterHelper().getAdapter().getItemCount());
        // No reading history yet, so the button offers to start reading.
        assertEquals(a.getString(R.string.start_reading), b.bRecord.getText().toString());
    }

    @Test
    public void followAndUnfollowReachTheServer() {
        // A new user: the seeded one's shelf is changed by other tests.
        TestAccounts.signIn();
        ComicDetailsActivity a = details("1003");
        ActivityComicDetailsBinding b = b(a);
        // A tap on the label follows as a tap beside it does.
        b.bShelf.performClick();
        // The label is checked after waiting, as the change follows the server's reply.
        waitFor(() -> b.bShelf.getText().toString().equals(a.getString(R.string.shelf_added)));
        assertEquals(a.getString(R.string.book_add_success), ShadowToast.getTextOfLatestToast());
        // shelf() asks the server, so this shows the follow was stored there and not only
        // displayed.
        assertTrue(shelf().contains("1003"));
        // Unfollowing asks first.
        b.llFollow.performClick();
        // The latest dialog is the confirmation this tap just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.unfollow_confirm), ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // btn_right confirms; the label and the server's shelf then show the comic gone.
        confirm.findViewById(R.id.btn_right).performClick();
        waitFor(() -> b.bShelf.getText().toString().equals(a.getString(R.string.shelf_add)));
        assertFalse(confirm.isShowing());
        assertFalse(shelf().contains("1003"));
    }

    static List<String> shelf() {
        List<String> ids = new ArrayList<>();
        for (Comic c : new ShelfRepository().getMyComics(1, 50).blockingFirst().getData().getList()) ids.add(c.id);
        return ids;
    }

    @Test
    public void guestsAreSentToLoginToFollowOrReadLockedChapters() {
        // No sign-in in this test, and the runner clears AppState before each test, so the user is
        // a guest.
        ComicDetailsActivity a = details("1001");
        b(a).llFollow.performClick();
        // opened returns the last screen started since its previous call, so each check sees only
        // what the tap before it started.
        assertEquals(LoginSmsActivity.class.getName(), opened().getComponent().getClassName());
        // Chapter 4 costs coins (status 1).
        row(b(a).rvCatalog, 3).performClick();
        assertEquals(LoginSmsActivity.class.getName(), opened().getComponent().getClassName());
        // In the whole list a login dialog asks first.
        a.getChapterHelper().show();
        // The chapter list is reached by its place in the sheet's view tree: the content view's
        // first child, then that view's second child.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) a.getChapterHelper().dialog.dialog.findViewById(android.R.id.content)).getChildAt(0);
        row((RecyclerView) sheet.getChildAt(1), 3).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // tv_login closes the dialog and starts the SMS login screen.
        login.findViewById(R.id.tv_login).performClick();
        assertFalse(login.isShowing());
        assertEquals(LoginSmsActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void postCommentShowsItAndAFailureKeepsTheText() {
        TabHost.signIn(true);
        ComicDetailsActivity a = details("1005");
        ActivityComicDetailsBinding b = b(a);
        b.etComment.setText("好看");
        b.tvSend.performClick();
        // The field is emptied at once on send, before the reply arrives.
        assertEquals("", b.etComment.getText().toString());
        // The new comment is the only one on this comic, so the list has one item.
        waitFor(() -> a.getCommentAdapter().getItemCount() == 1);
        assertEquals("好看", ((CommentList) a.getCommentAdapter().getList().get(0)).comment.content);
        assertEquals(a.getString(R.string.comment_posted), ShadowToast.getTextOfLatestToast());
        // A guest's comment is refused (401) and its text comes back.
        LoginHelper.onLogout();
        b.etComment.setText("再看");
        b.tvSend.performClick();
        // The text coming back shows that the failure path ran.
        waitFor(() -> b.etComment.getText().toString().equals("再看"));
        // Still one comment on the server: the guest's was refused.
        assertEquals(1, new CommentRepository().listBookComments("1005", 1, 1, 20).blockingFirst().getData().size());
    }

    @Test
    public void commentListOpensLikesAndOpensAComment() {
        TabHost.signIn(true);
        // Posted before the screen opens, so the list loads it from the server.
        new CommentRepository().addBookComment("1006", null, "第一").blockingFirst();
        ComicDetailsActivity a = details("1006");
        b(a).llCommentMore.performClick();
        Intent intent = opened();
        assertEquals("1006", comicOf(intent));
        ComicCommentListActivity list = TabHost.start(ComicCommentListActivity.class, intent);
        waitFor(() -> list.getCommentAdapter().getItemCount() == 1);
        CommentList item = (CommentList) list.getCommentAdapter().getList().get(0);
        View row = row(list.getBinding().recyclerView, 0);
        row.findViewById(R.id.iv_status).performClick();
        // item is the object the list holds, so the wait sees the like applied to it in place.
        waitFor(() -> item.comment.isLike == 1);
        // row lays the list out again, so the count is read from the current row view.
        assertEquals("1", ((TextView) row(list.getBinding().recyclerView, 0).findViewById(R.id.tv_rating)).getText().toString());
        // The details screen below hears the like too.
        assertEquals(1, ((CommentList) a.getCommentAdapter().getList().get(0)).comment.likeCount);
        // The cover opens the comment's page, passing its id as commentId.
        row(list.getBinding().recyclerView, 0).findViewById(R.id.riv_cover).performClick();
        Intent comment = opened();
        assertEquals(ComicCommentDetailsActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(item.comment.id, comment.getStringExtra("commentId"));
    }

    @Test
    public void readStartsAtTheFirstChapterOrTheLastReadOne() {
        ComicDetailsActivity a = details("1001");
        b(a).bRecord.performClick();
        Intent intent = opened();
        assertEquals(ComicReadActivityV2.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("comicId"));
        // With no history, reading starts at the first chapter, 100101.
        assertEquals("100101", intent.getStringExtra("chapterId"));
        assertEquals("1001", comicOf(intent));
        // Opening the reader leaves all five chapters of comic 1001 in AppState.chapterList.
        assertEquals(5, AppState.chapterList.size());
        // With history the button continues there.
        DtoComicHistory h = new DtoComicHistory();
        h.setId("1001");
        h.setUid("");
        h.setChapterId("100103");
        // Written straight into the history table, as reading chapter 100103 would leave it.
        DbManager.daoSession.getDtoComicHistoryDao().insertOrReplace(h);
        // onResume is called here so the button reads the history again.
        a.onResume();
        // The continue text followed by the chapter's number and title.
        assertEquals(a.getString(R.string.continue_reading) + "第3话 追兵", b(a).bRecord.getText().toString());
        b(a).bRecord.performClick();
        assertEquals("100103", opened().getStringExtra("chapterId"));
    }

    @Test
    public void freeComicShowsTheRewardVideoBeforeTheReader() {
        TabHost.signIn(true);
        ComicDetailsActivity a = details("1002");
        b(a).bRecord.performClick();
        // Nothing starts at once: the reward video comes first.
        assertNull(shadowOf(a).peekNextStartedActivity());
        // The reader is started later, from work the video flow posts.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The toast left after the video is the unlock tip.
        assertEquals(a.getString(R.string.reward_tip_unlock), ShadowToast.getTextOfLatestToast());
        assertEquals("100201", opened().getStringExtra("chapterId"));
    }

    @Test
    public void theReminderVideoGivesAdFreeReadingAndOpensNoChapter() {
        ComicDetailsActivity a = details("1004");
        // ClickUtils.lastTime is zeroed before the tap, so no earlier click's time is in play.
        ClickUtils.lastTime = 0;
        b(a).reminder.performClick();
        waitFor(() -> a.getString(R.string.reward_verified).equals(ShadowToast.getTextOfLatestToast()));
        // The verified toast shows, yet no screen is started.
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}
