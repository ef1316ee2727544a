/*
 * Tests the welfare fragment in two hosts: WelfareActivity alone (open) and the welfare tab of
 * MainActivity (openTab). Both hosts keep the controller, fragment and binding in fields that the
 * helpers read and that close destroys after each test. Tasks are found by task_id in the
 * fragment's adapter data and tapped through their rows, recyclerA for the task list and recyclerB
 * for the novice list. Coins are always checked through score, a fresh server request, and not
 * from the screen. Traced rewards: task 5 adds 30, task 2 adds 10, task 3 adds 20 or 40 with the
 * video, and sign-in adds currentScore, doubled with the video.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TestAccounts.fromServer;
import static app.home.TestAccounts.row;
import static app.home.TestAccounts.settle;
import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.api.TaskRepository;
import app.config.AppState;
import app.home.MineFragment;
import app.home.WelfareFragment;
import app.ui.binding.ScrollRecyclerBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.StartApp;
import com.evranix.comic.mvvm.model.bean.Config;
import com.evranix.comic.mvvm.model.bean.Task;
import com.evranix.comic.mvvm.view.util.LoginHelper;
import com.melvitix.tools.widget.BottomNavigationBar;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The welfare screen: sign-in, tasks and their coins against the stub server. */
public class WelfareActivityTest extends ServerTest {
    /**
     * Holds whichever activity open or openTab built last; close destroys it after each test.
     */
    private ActivityController<?> controller;
    private WelfareFragment fragment;
    private ScrollRecyclerBinding binding;

    private void open() {
        ActivityController<WelfareActivity> welfare = Robolectric.buildActivity(WelfareActivity.class).setup();
        controller = welfare;
        // In WelfareActivity the fragment sits in fl_container.
        fragment = (WelfareFragment) welfare.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        binding = fragment.getMBinding();
    }

    /** The main screen's welfare tab: the main screen reloads the user when the tab changes the coins. */
    private MainActivity openTab() {
        StartApp.bindAdService();
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        controller = tabs;
        MainActivity main = tabs.get();
        ((BottomNavigationBar) main.getBinding().bottomBar).items.get(2).view.performClick();
        fragment = (WelfareFragment) main.pages[1];
        binding = fragment.getMBinding();
        return main;
    }

    /**
     * Looks up the current adapter entry by task_id; null while the list lacks that task, which
     * the drop and claim tests rely on.
     */
    private Task.Item task(String id) {
        for (Task.Item item : fragment.getTaskAdapter().data) {
            if (item.task_id.equals(id)) return item;
        }
        return null;
    }

    /** Taps the row of a task in its list once the lists are loaded, and returns the row. */
    private View tap(List<Task.Item> tasks, String id, boolean novice) {
        // The list passed in is the adapter's data, so this waits for the fragment's load; index i
        // is then used as the row position in the matching recycler.
        waitFor(() -> !tasks.isEmpty());
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).task_id.equals(id)) {
                View view = row(novice ? binding.recyclerB : binding.recyclerA, i).itemView;
                view.performClick();
                return view;
            }
        }
        // A task missing from the loaded list fails the test.
        throw new AssertionError("no task " + id);
    }

    private int score() {
        // Coins as the server holds them, read through a fresh user request.
        return fromServer().getData().getScore();
    }

    @After
    public void close() {
        // Null when a test fails before opening anything, hence the check.
        if (controller != null) controller.destroy();
    }

    @Test
    public void signsInForTheDayWithoutTheVideo() {
        signIn();
        MainActivity main = openTab();
        waitFor(() -> fragment.getSignInInfo() != null);
        assertEquals(View.VISIBLE, binding.layoutC.getVisibility());
        // Both are read before the tap, so with 50 coins and a reward of 5 the expected total is
        // 55, shown as "55" on the header and "55 coins" on the Me tab.
        int before = score(), reward = fragment.getSignInInfo().currentScore;

        binding.textC.performClick();
        // bt_receive takes the plain reward; closing with iv_close, as the next test does, doubles
        // it through the video.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_receive).performClick();
        // todaySign 1 marks today as signed.
        waitFor(() -> fragment.getSignInInfo().todaySign == 1);

        assertEquals(before + reward, score());
        // The reloaded user shows the server's coins on the header and on the Me tab.
        waitFor(() -> binding.textA.getText().toString().equals(String.valueOf(before + reward)));
        assertEquals((before + reward) + " coins", ((MineFragment) main.pages[3]).getBinding().titleText2.getText().toString());
        assertEquals("Signed in", binding.textC.getText().toString());
        assertEquals("Signed in", ShadowToast.getTextOfLatestToast());
        // Signed today: the button opens no second dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        binding.textC.performClick();
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void signsInWithTheRewardVideoForDoubleCoins() {
        signIn();
        open();
        waitFor(() -> fragment.getSignInInfo() != null);
        int before = score(), reward = fragment.getSignInInfo().currentScore;

        binding.textC.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing with iv_close dismisses the dialog and takes the video path.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> fragment.getSignInInfo().todaySign == 1);

        // With 50 coins and a reward of 5, the total is 60.
        assertEquals(before + 2 * reward, score());
    }

    @Test
    public void watchingTheVideoTaskFinishesItAndAddsItsCoins() {
        signIn();
        open();
        int before = score();

        View tapped = tap(fragment.getTaskAdapter().data, "5", false);
        // The row is disabled as soon as it is tapped, and is enabled again only after the
        // settle(3000) below.
        assertFalse(tapped.isEnabled());
        // complete_status 2 marks a task whose coins are taken; 1, as in the claim test, marks one
        // that is finished but unclaimed.
        waitFor(() -> task("5").complete_status == 2);
        // The list reload and the coins reply race: the toast tells the coins are in.
        waitFor(() -> "Coins received".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(before + 30, score());
        // The row index is found again, since the reload may have reordered the data.
        View done = row(binding.recyclerA, fragment.getTaskAdapter().data.indexOf(task("5"))).itemView;
        assertEquals("Done", ((TextView) done.findViewById(R.id.tv_desc)).getText().toString());
        settle(3000);
        assertTrue(tapped.isEnabled());
    }

    @Test
    public void finishedTasksPayTheirCoinsPlainOrDoubledByTheVideo() {
        signIn();
        // Finished on the server before opening, so tapping these rows offers the claim dialog
        // instead of starting the task.
        new TaskRepository().finishTask("2").blockingFirst();
        new TaskRepository().finishTask("3").blockingFirst();
        open();
        int before = score();

        tap(fragment.getTaskAdapter().data, "2", false);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_receive).performClick();
        waitFor(() -> task("2").complete_status == 2);
        assertEquals(before + 10, score());

        tap(fragment.getTaskAdapter().data, "3", false);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> task("3").complete_status == 2);
        // Task 2's 10 plus task 3's 20, doubled to 40 by the video, gives before + 50.
        assertEquals(before + 10 + 2 * 20, score());
    }

    @Test
    public void theAllTasksTaskDoneWaitsForItsClaim() {
        signIn();
        // Every listed task, 11 among them, is finished on the server before the screen opens.
        for (String id : new String[] {"1", "2", "3", "5", "10", "11"}) new TaskRepository().finishTask(id).blockingFirst();
        int before = score();
        open();
        waitFor(() -> task("11") != null);
        // Time for the replies to any request the list sends.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        // Task 11 stays at 1 and no coins arrive, so the screen does not claim it by itself.
        assertEquals(1, task("11").complete_status);
        assertEquals(before, score());
    }

    @Test
    public void taskTapsOpenTheirScreens() {
        signIn();
        open();
        // Each tap on an unfinished task opens its own screen. assertStarted takes the started
        // intents in order, so each check sees only the screen from the tap just before it.
        tap(fragment.getTaskAdapter().data, "2", false);
        assertStarted(CategoryActivity.class);
        tap(fragment.getTaskAdapter().data, "10", false);
        assertStarted(WalletActivity.class);
        tap(fragment.getNoviceAdapter().data, "20", true);
        assertStarted(SafeActivity.class);
        tap(fragment.getNoviceAdapter().data, "21", true);
        assertStarted(SetUpEditActivity.class);
    }

    @Test
    public void theTaskListDropsAdTasksOffAndIsCached() {
        signIn();
        // A config without adDisplay (an earlier test that loads the server's config leaves one that has it).
        AppState.config = new Config(1, "", "");
        open();
        waitFor(() -> !fragment.getTaskAdapter().data.isEmpty());
        // Task "1" needs adDisplay.ad946030584 == 1, which this config lacks.
        assertNull(task("1"));
        // The shown list is saved under the key taskList, already without task 1, which stays out
        // of the saved copy too.
        String cached = controller.get().getSharedPreferences("taskList", Context.MODE_PRIVATE).getString("taskList", "");
        assertTrue(cached.contains("\"task_id\":\"5\"") && !cached.contains("\"task_id\":\"1\""));
    }

    @Test
    public void signedOutUsersGetTheLoginScreenInsteadOfTasks() {
        // Signs out first, so layoutD is shown, a task tap opens LoginSmsActivity, and imageA
        // finishes the screen.
        LoginHelper.onLogout();
        open();
        waitFor(() -> !fragment.getTaskAdapter().data.isEmpty());
        assertEquals(View.VISIBLE, binding.layoutD.getVisibility());
        tap(fragment.getTaskAdapter().data, "5", false);
        assertStarted(LoginSmsActivity.class);
        binding.imageA.performClick();
        assertTrue(controller.get().isFinishing());
    }

    private void assertStarted(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check screens
        // in the order they were started.
        assertEquals(screen.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
