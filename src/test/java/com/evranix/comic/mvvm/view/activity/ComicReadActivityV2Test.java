/*
 * Drives ComicReadActivityV2 through Robolectric against the shared test server. Each test signs
 * in as it needs, then opens a chapter with open, which fetches the comic and its chapter list and
 * passes them on the way the details page does. The test then pumps the main looper with until and
 * checks bindings, toasts, dialogs, started intents, shared preferences and the server's own
 * records. The static controller always refers to the reader opened last, and opened collects
 * every reader so that closeReaders can tear them all down after the test.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.fromServer;
import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.db.manager.DbManager;
import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.event.Event;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.ads.StringUtils;
import app.api.AboutRepository;
import app.api.CommentRepository;
import app.api.ComicRepository;
import app.api.TaskRepository;
import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.util.JsonUtils;
import app.comic.main.mvvm.view.util.ClickUtils;
import app.config.AppState;
import app.home.TabHost;
import app.ui.binding.ActivityComicReadBinding;

/**
 * The reader, opened the way the comic's details page opens it, against the stub server. The
 * screen is lower than a page (the server's pages are square), as a comic's pages are taller than
 * the screen.
 */
@Config(qualifiers = "w320dp-h240dp")
public class ComicReadActivityV2Test extends ServerTest {

    @Before
    public void setUp() {
        // The config is fetched from the server again before each test, so a flag a test flips on
        // AppState.config, such as adVersion in buildsThatSellNoChaptersShowTheVersionTip, does
        // not carry into the next test.
        AppState.config = new AboutRepository().getConfig().blockingFirst().getData();
        // Each test starts from this state unless it calls signIn itself;
        // lockedChaptersSendGuestsToLoginAndNonVipsToTheVipOffer opens its first reader with no
        // signIn call and expects the login screen.
        TabHost.signIn(false);
        // ClickUtils.lastTime is static, so a click time left by an earlier test would otherwise
        // carry into this one.
        ClickUtils.lastTime = 0L;
    }

    /**
     * Holds the reader opened last; open overwrites it, and tests use it to pause, stop and
     * destroy that reader or to build a new one. Because it is static, it still refers to the
     * previous test's reader until open runs.
     */
    private static ActivityController<ComicReadActivityV2> controller;

    /**
     * Every controller built in a test goes here, including the one rebuilt by hand in
     * vipPreloadsNeighboursAndComesBackToTheSamePage, so readers that controller no longer refers
     * to are still closed.
     */
    private static final List<ActivityController<ComicReadActivityV2>> opened = new ArrayList<>();

    /** Readers left open would lay out into the next test. */
    @After
    public void closeReaders() {
        // Some readers are already destroyed by the test itself (the vip test destroys its first
        // one), so only readers still alive are taken through pause, stop and destroy.
        for (ActivityController<ComicReadActivityV2> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The list is static, so it must be emptied here or the next test would walk these
        // controllers again.
        opened.clear();
    }

    /** As ComicDetailsActivity.openChapterReader: ids and the comic's JSON as extras, the list through AppState. */
    private static ComicReadActivityV2 open(String comicId, String chapterId) {
        // The comic and its chapters are fetched synchronously with blockingFirst before the
        // activity exists, so the reader finds both ready when it is created.
        ComicRepository comics = new ComicRepository();
        Comic comic = comics.getComic(comicId).blockingFirst().getData();
        // The chapter list response goes through StringUtils.decode before it is parsed as a List
        // of ChapterList. The list is handed over through AppState.chapterList, not through the
        // intent.
        AppState.chapterList = JsonUtils.fromJson(StringUtils.decode(comics.getComicUrl(comicId).blockingFirst().getData()),
                new TypeToken<List<ChapterList>>() {});
        // Only the ids and the comic serialized to JSON travel as extras, under the keys comicId,
        // chapterId and comic.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class)
                .putExtra("comicId", comicId).putExtra("chapterId", chapterId).putExtra("comic", JsonUtils.toJson(comic));
        // setup takes the reader through create, start, resume and visible, so it is laid out on
        // the 320x240dp screen set by @Config before this returns.
        controller = Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup();
        opened.add(controller);
        ComicReadActivityV2 activity = controller.get();
        // The chapter details arrive asynchronously. Waiting for them means every test starts with
        // the chapter bound and its title and progress already set.
        until(() -> activity.getChapterDetails() != null);
        return activity;
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Each time waitFor calls this lambda, the looper clock moves forward 50 ms and whatever
        // became due runs, so delayed posts keep progressing between checks of the condition.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * The text reads current/total, for example 1/4 on the first of four pages.
     */
    private static String progress(ComicReadActivityV2 activity) {
        return activity.getBinding().tvProgress.getText().toString();
    }

    private static String title(ComicReadActivityV2 activity) {
        return activity.getBinding().topTvName.getText().toString();
    }

    /**
     * Chapter 100101 has four pages. The seek bar therefore runs from 0 to 3, and moving it to 3
     * and releasing lands on the last page, shown as 4/4.
     */
    @Test
    public void opensAChapterAndPagesThroughIt() {
        ComicReadActivityV2 activity = open("1001", "100101");
        assertEquals("第1话 出航", title(activity));
        assertEquals("1/4", progress(activity));
        SeekBar seekBar = activity.getBinding().sbProgress;
        assertEquals(3, seekBar.getMax());
        // setProgress called from code does not end a touch, so the test calls onStopTrackingTouch
        // itself, as lifting a finger would.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekBar.setProgress(3);
        listener.onStopTrackingTouch(seekBar);
        // The jump scrolls asynchronously, so the test waits until the layout manager reports page
        // index 3 as the first one visible.
        until(() -> activity.layoutManager.findFirstVisibleItemPosition() == 3);
        assertEquals("4/4", progress(activity));
    }

    @Test
    public void goesToTheNextAndPreviousChapterAndSaysWhereTheyEnd() {
        // 100101 is the first chapter, so ivPrevious only shows a toast and loads nothing.
        ComicReadActivityV2 activity = open("1001", "100101");
        ActivityComicReadBinding binding = activity.getBinding();
        binding.ivPrevious.performClick();
        assertEquals("This is the first chapter", ShadowToast.getTextOfLatestToast());
        binding.ivNext.performClick();
        // ivNext loads the next chapter asynchronously; the title changes once that chapter is
        // bound.
        until(() -> title(activity).equals("第2话 星门"));
        binding.ivPrevious.performClick();
        until(() -> title(activity).equals("第1话 出航"));
        // The lastRead preference stores comicId/chapterId joined by a slash, here 1001/100101.
        assertEquals("1001/100101", activity.getSharedPreferences("lastRead", 0).getString("lastRead", null));

        // A chapter picked in the catalog opens in place of the one read.
        ChapterList third = activity.getChapterList().get(2);
        ((ComicAdapterBase.OnItemClickListener) activity.chapterManager.chapterAdapter().onItemClickListener)
                .onItemClick(binding.root, new Object(), third, 2);
        // The third chapter is chosen by calling the catalog adapter's click listener directly
        // with its position 2, and its title replaces the one being read.
        until(() -> title(activity).equals("第3话 追兵"));

        // 100204 is the last chapter of comic 1002, so ivNext only shows the end toast.
        ComicReadActivityV2 last = open("1002", "100204");
        last.getBinding().ivNext.performClick();
        assertEquals("This is the last chapter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPreloadsNeighboursAndComesBackToTheSamePage() {
        // A VIP account is what makes the reader load the neighbouring chapters around the one
        // opened.
        signIn("VIP_30");
        ComicReadActivityV2 activity = open("1001", "100102");
        // The chapters before and after are loaded around the one opened.
        until(() -> activity.getChapterPositions().size() == 3);
        // The adapter holds 12 items once all three chapters are bound.
        assertEquals(12, activity.getContentAdapter().getItemCount());
        // getChapterPositions maps a chapter id to the adapter position of its first page, so
        // adding 3 gives the fourth and last page of 100101.
        int lastOfFirst = activity.getChapterPositions().get("100101") + 3;
        activity.layoutManager.scrollToPosition(lastOfFirst);
        until(() -> "第1话 出航".equals(title(activity)));
        // Scrolling into 100101 writes the history row for comic 1001: that chapter, at page index
        // 3.
        DtoComicHistory history = DbManager.daoSession.getDtoComicHistoryDao().load("1001");
        assertEquals("100101", history.getChapterId());
        assertEquals(3, (int) history.getChapterPosition());
        // This reader is destroyed before the history is used, so the next reader starts from
        // nothing but the stored record.
        controller.pause().stop().destroy();

        // Opened again from the history, with the ids only, the reader loads the comic and its
        // chapters itself and is back on that page.
        AppState.chapterList = null;
        // This intent carries no comic extra, and AppState.chapterList was just cleared, so the
        // reader has to fetch the comic and its chapters itself.
        controller = Robolectric.buildActivity(ComicReadActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                ComicReadActivityV2.class).putExtra("comicId", "1001").putExtra("chapterId", "100101")).setup();
        opened.add(controller);
        ComicReadActivityV2 again = controller.get();
        // 4/4 shows the reader came back to stored page index 3 of four; the next line checks the
        // same position on the layout manager.
        until(() -> "4/4".equals(progress(again)));
        assertEquals(3, again.layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void buysALockedChapterWithCoins() {
        // This account starts with 600 coins, as the balance line in the buy dialog shows.
        signIn("GOLD_600");
        ComicReadActivityV2 activity = open("1001", "100104");
        assertTrue(activity.getBuyDialog().isShowing());
        assertEquals(1, activity.getContentAdapter().getItemCount() - 1);
        // The price line and the balance line are both read from the buy dialog's binding.
        assertEquals("Price: 30 coins", activity.buyBinding.price.getText().toString());
        assertEquals("Balance: 600", activity.buyBinding.subtitle.getText().toString());
        // Clicking buyBinding.name buys the chapter with coins.
        activity.buyBinding.name.performClick();
        // Once the purchase succeeds, the chapter's pages are bound and the adapter reaches 5
        // items.
        until(() -> activity.getContentAdapter().getItemCount() == 5);
        assertFalse(activity.getBuyDialog().isShowing());
        assertEquals("Chapter unlocked", ShadowToast.getTextOfLatestToast());
        // The server deducted the price: 600 - 30 = 570.
        assertEquals(570, fromServer().getData().getScore());
    }

    @Test
    public void shortOfCoinsTheBuyButtonOpensTheWallet() {
        // The plain account has 0 coins, as the last assertion shows, which is less than the
        // 30-coin price.
        signIn();
        ComicReadActivityV2 activity = open("1001", "100104");
        // Short of coins, the buy click opens WalletActivity instead, passing form readPage and
        // the comicId, and the server balance stays at 0.
        activity.buyBinding.name.performClick();
        Intent wallet = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("readPage", wallet.getStringExtra("form"));
        assertEquals("1001", wallet.getStringExtra("comicId"));
        assertEquals(0, fromServer().getData().getScore());
    }

    @Test
    public void unlocksALockedChapterByWatchingAnAd() {
        signIn();
        ComicReadActivityV2 activity = open("1001", "100105");
        // The reader stores today's remaining free unlocks under unLockTimes; -1 is only the
        // default returned while nothing is stored yet.
        until(() -> activity.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", -1) == 3);
        // Closing the buy dialog offers the free unlock, with the unlocks left today.
        activity.buyBinding.icon.performClick();
        assertTrue(activity.pendingDialog.isShowing());
        Dialog unlock = activity.pendingDialog.dialog;
        // The count is shown with a trailing space, so three unlocks left reads "3 ".
        assertEquals("3 ", ((TextView) unlock.findViewById(R.id.number_of_times)).getText().toString());
        unlock.findViewById(R.id.watch_ad).performClick();
        // Once the ad unlock succeeds, the chapter's pages are bound, the dialog closes and the
        // reader stays open.
        until(() -> activity.getContentAdapter().getItemCount() == 5);
        assertFalse(activity.pendingDialog.isShowing());
        assertFalse(activity.isFinishing());
        // One unlock was used, so the stored count drops from 3 to 2.
        assertEquals(2, activity.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", -1));
        // The server's own count, read through queryCount, agrees at 2.
        assertEquals(2, (int) new ComicRepository().queryCount("2", 1).blockingFirst().getData());
    }

    @Test
    public void anUnlockRefusedWithoutACountShowsTheServersMessage() {
        signIn();
        ComicReadActivityV2 activity = open("1001", "100105");
        until(() -> activity.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", -1) == 3);
        // The session ends on the server while the reader is open: the unlock is refused with no data.
        new TaskRepository().logout().blockingFirst();
        activity.buyBinding.icon.performClick();
        activity.pendingDialog.dialog.findViewById(R.id.watch_ad).performClick();
        // The refused unlock shows the server's message text as a toast.
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused unlock does not use up a free unlock; the count stays at 3.
        assertEquals(3, activity.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", -1));
    }

    @Test
    public void autoBuyIsSwitchedOnAndThenBuysTheNextChapterWithoutAsking() {
        signIn("GOLD_600");
        ComicReadActivityV2 activity = open("1001", "100104");
        // Clicking buyBinding.badge switches auto-buy on before the chapter is bought.
        activity.buyBinding.badge.performClick();
        assertTrue(activity.getAutoBuy());
        activity.buyBinding.name.performClick();
        // Both the server's user and the reader's own copy of the user must show auto_buy 1 before
        // the next step.
        until(() -> fromServer().getData().getAuto_buy() == 1 && activity.getUser().getAuto_buy() == 1);
        assertEquals(570, fromServer().getData().getScore());

        // Pulling up at the end of the chapter buys the next one silently and appends it.
        SpringLayout.OnRefreshLoadMoreListener pull =
                ReflectionHelpers.getField(activity.getBinding().springLayout, "onRefreshLoadMoreListener");
        // The SpringLayout's listener is read by reflection from its private field, and onLoadMore
        // is called as if the reader pulled up at the end of the chapter.
        pull.onLoadMore();
        // With auto-buy on, the next chapter 100105 is bought and appended without showing the buy
        // dialog.
        until(() -> activity.getChapterPositions().containsKey("100105"));
        assertFalse(activity.getBuyDialog().isShowing());
        // A second 30-coin purchase was made: 570 - 30 = 540.
        assertEquals(540, fromServer().getData().getScore());
    }

    @Test
    public void lockedChaptersSendGuestsToLoginAndNonVipsToTheVipOffer() {
        ComicReadActivityV2 guest = open("1001", "100104");
        // A guest opening a locked chapter is sent to LoginSmsActivity, and no buy dialog is ever
        // built, so getBuyDialog returns null.
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertNull(guest.getBuyDialog());
        // Pulling on to a locked chapter asks the guest to log in first.
        ComicReadActivityV2 third = open("1001", "100103");
        SpringLayout.OnRefreshLoadMoreListener pull =
                ReflectionHelpers.getField(third.getBinding().springLayout, "onRefreshLoadMoreListener");
        pull.onLoadMore();
        // Pulling from 100103 onto the locked chapter shows the reader's loginDialog instead of
        // loading it.
        assertTrue(third.loginDialog.isShowing());

        signIn();
        ComicReadActivityV2 reader = open("1003", "100304");
        // A signed-in reader without VIP opening chapter 100304 of comic 1003 gets the VIP offer
        // rather than a buy dialog.
        assertTrue(reader.getVipDialog().getDialog().isShowing());
        reader.getVipDialog().getBinding().secondButton.performClick();
        Intent vip = shadowOf(reader).getNextStartedActivity();
        // The offer's secondButton opens VipActivityV3 with form readPage.
        assertEquals(VipActivityV3.class.getName(), vip.getComponent().getClassName());
        assertEquals("readPage", vip.getStringExtra("form"));
    }

    @Test
    public void nonVipReadersGetTheBottomBannerWhoseCloseOffersVip() {
        signIn();
        ComicReadActivityV2 activity = open("1002", "100201");
        // The banner is loaded asynchronously; the container holds exactly one child once it
        // arrives.
        until(() -> activity.getBinding().adContainer.getChildCount() == 1);
        // A visibility of 0 is View.VISIBLE, so the close button shows next to the banner.
        assertEquals(0, activity.getBinding().ivAdClose.getVisibility());
        activity.getBinding().ivAdClose.performClick();
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivityV3.class.getName(), vip.getComponent().getClassName());
        // Closing the banner opens VipActivityV3 with form removeAd rather than readPage.
        assertEquals("removeAd", vip.getStringExtra("form"));
    }

    @Test
    public void buildsThatSellNoChaptersShowTheVersionTip() {
        // The flag is set after setUp has fetched the config, so only this test sees it.
        AppState.config.adVersion = true;
        signIn("GOLD_600");
        ComicReadActivityV2 activity = open("1001", "100104");
        // No buy dialog is built; a different dialog shows instead, and the 600-coin balance is
        // left untouched.
        assertNull(activity.getBuyDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(600, fromServer().getData().getScore());
    }

    @Test
    public void commentsArePostedWithTheChapterAndEmptyOnesAreRefused() {
        signIn();
        ComicReadActivityV2 activity = open("1002", "100202");
        ActivityComicReadBinding binding = activity.getBinding();
        // An empty comment is refused with a toast.
        binding.tvSend.performClick();
        assertEquals("Please write a comment first", ShadowToast.getTextOfLatestToast());
        // The random suffix keeps the text apart from comments already on the server, so finding
        // it proves this post arrived.
        String text = "chapter two " + new Random().nextInt(100000);
        binding.etComment.setText(text);
        binding.tvSend.performClick();
        until(() -> "Comment posted".equals(ShadowToast.getTextOfLatestToast()));
        boolean found = false;
        // Each comment returned by listBookComments for comic 1002 is serialized to JSON and
        // searched for the text.
        for (CommentList c : new CommentRepository().listBookComments("1002", 1, 1, 50).blockingFirst().getData()) {
            found |= JsonUtils.toJson(c).contains(text);
        }
        assertTrue(found);
    }

    @Test
    public void bottomBarStoresBrightnessAndNightModeAndOpensMenuAndDetails() {
        ComicReadActivityV2 activity = open("1002", "100201");
        // The current values are read first, because earlier runs may have left either setting
        // switched.
        boolean night = activity.getSharedPreferences("night", 0).getBoolean("night", false);
        int mode = activity.getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0);
        activity.getBinding().ivNight.performClick();
        activity.getBinding().ivBrightness.performClick();
        assertEquals(!night, activity.getSharedPreferences("night", 0).getBoolean("night", night));
        // brightnessMode switches between 0 and 1, so 1 - mode is the other value.
        assertEquals(1 - mode, activity.getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", mode));
        activity.getBinding().ivMenu.performClick();
        assertTrue(activity.getReadMenuDialog().getDialog().isShowing());
        activity.getBinding().ivDetails.performClick();
        // ivDetails opens ComicDetailsActivity with the comic's id under the key id.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1002", details.getStringExtra("id"));
        // A reader opened afterwards reads the stored night setting into nightMode.
        assertEquals(!night, open("1002", "100201").nightMode);
    }

    @Test
    public void leavingAfterReadingOffersToFollowTheComic() {
        signIn();
        ComicReadActivityV2 activity = open("1003", "100301");
        long t = SystemClock.uptimeMillis();
        // A down at y 600 followed 50 ms later by a move to y 100 is a swipe up on the page list,
        // enough for the reader to set showFollowTip.
        activity.getBinding().crrv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        activity.getBinding().crrv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        assertTrue(activity.showFollowTip);
        // With the tip pending, back shows a dialog instead of finishing the reader.
        activity.getBinding().ivBack.performClick();
        assertFalse(activity.isFinishing());
        // Clicking btn_right in that dialog both finishes the reader and follows the comic, which
        // shows on the server as isFollow 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
        until(() -> new ComicRepository().getComic("1003").blockingFirst().getData().isFollow == 1);
    }

    @Test
    public void theNewUserGiftIsReportedOnCloseAndDoubledByAnAd() {
        // The test runs once for each button, each time with a fresh sign-in and a fresh reader.
        for (int id : new int[]{R.id.tv_close, R.id.tv_double}) {
            signIn();
            ComicReadActivityV2 activity = open("1002", "100201");
            // Event code 103 is posted on the default EventBus; pausing and resuming the reader
            // then shows the gift dialog.
            EventBus.getDefault().post(new Event<>(103, null));
            controller.pause().resume();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            if (id == R.id.tv_close) {
                // The plain gift is task "22" reported done; claiming it now gives its 10 coins.
                until(() -> new TaskRepository().finishTask("22").blockingFirst().getCode() == 200);
                assertEquals(10, fromServer().getData().getScore());
            } else {
                // The doubled gift credits 20 coins, twice the plain gift's 10.
                until(() -> fromServer().getData().getScore() == 20);
            }
        }
    }
}
