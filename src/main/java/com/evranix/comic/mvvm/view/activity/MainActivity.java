/*
 * Hosts the home pager and four tab pages and switches between them from the bottom bar. initView
 * builds the pager and its tab strip, adds every page hidden in one immediate transaction, then
 * builds the bar's items and selects tab 0. After that, selectTab toggles the home frame, the page
 * container and which page is shown. currentTab and the pager position feed postBannerState, which
 * runs on tab changes, pager swipes, resume and pause so that only the visible banner plays.
 * initData binds AdService and publishes shortcuts, and onDestroy unbinds through the same
 * connection field.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.evranix.comic.R;
import com.evranix.comic.app.service.AdService;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.comic.app.mvvm.viewmodel.UserViewModel;
import com.kwad.sdk.api.KsScene;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.Event;
import com.melvitix.tools.widget.BottomNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManagerHolder;
import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.navigation.Navigator;
import app.comic.contract.AccountListener;
import app.comic.contract.UserInfoCallback;
import app.comic.ui.listeners.ActionClickListener;
import app.comic.ui.listeners.ExitClickListener;
import app.comic.ui.listeners.MainFeedAdListener;
import app.comic.ui.listeners.MainServiceConnection;
import app.config.AppState;
import app.home.CategoryFragment;
import app.home.HomeRecommendFragment;
import app.home.HotFragment;
import app.home.MineFragment;
import app.home.ShelfCollectionFragment;
import app.home.WelfareFragment;
import app.home.YouliaoFragment;
import app.ui.binding.DialogQuitBinding;
import app.ui.binding.ActivityMainBinding;

/**
 * The main screen. The bottom bar switches between the home tab (the top tabs Recommend, Hot and
 * Category in a pager), Videos, Welfare, Shelf and Mine. Back asks before leaving the app. While
 * the screen lives, AdService keeps reward videos loaded.
 */
public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements UserInfoCallback {

    /**
     * The reward-video type AdService loads once bound (3: the free video).
     */
    public static int rewardAdType = 3;

    /**
     * Position of the feed ad in the quit dialog.
     */
    public static final long QUIT_FEED_POS_ID = 7411000514L;

    /**
     * Set in initData and read back in onDestroy, which clears it before unbinding.
     */
    public ServiceConnection serviceConnection;

    /**
     * The pages of bottom tabs 1 to 4; tab 0 is the home pager.
     */
    public final Fragment[] pages = {new YouliaoFragment(), new WelfareFragment(), new ShelfCollectionFragment(),
            new MineFragment()};

    /**
     * The selected bottom tab, with 0 for home; selectTab updates it before posting, because
     * postBannerState reads it.
     */
    public int currentTab;

    /**
     * Reloads the user (my/ref_user) when the welfare tab changes the coins.
     */
    public AccountListener userRefreshViewModel;

    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setStatusBarLight(true);
        ActivityMainBinding binding = getBinding();
        // The adapter hands back these same three instances, and homeTitles must keep the same
        // order, because getPageTitle reads it by the same position.
        Fragment[] homeTabs = {new HomeRecommendFragment(), new HotFragment(), new CategoryFragment()};
        int[] homeTitles = {R.string.tab_recommend, R.string.tab_hot, R.string.tab_category};
        // The pager hands visibility to its pages through setUserVisibleHint, which CategoryFragment
        // loads on.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return homeTabs[position];
            }

            @Override
            public int getCount() {
                return homeTabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(homeTitles[position]);
            }
        });
        // Runs after the adapter is set, so the tab strip takes its labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping re-posts the banner state: moving to Hot while on the home tab posts 1.
                postBannerState();
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every page is added to the container and hidden at once; selectTab later only shows and
        // hides pages and never adds them.
        for (Fragment page : pages) {
            transaction.add(R.id.fl_container, page).hide(page);
        }
        // commitNow finishes the adds before the bar is built and tab 0 is selected, so the later
        // show and hide calls find attached fragments.
        transaction.commitNow();

        // The bar builds no tabs of its own: each gets an item view, a title and its icons here.
        BottomNavigationBar bar = (BottomNavigationBar) binding.bottomBar;
        int[] titles = {R.string.tab_home, R.string.tab_youliao, R.string.tab_welfare, R.string.tab_shelf,
                R.string.tab_mine};
        // The four arrays and the list are filled in parallel, one slot per title, so a tab has
        // the same index in each.
        bar.titles = new String[titles.length];
        bar.mResIds = new int[titles.length];
        bar.selectedIcons = new int[titles.length];
        bar.textColor = ContextCompat.getColor(this, R.color.unSelected);
        bar.selectedTextColor = ContextCompat.getColor(this, R.color.mainColor);
        bar.items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            bar.titles[i] = getString(titles[i]);
            // Every tab gets the same grey and primary drawable pair.
            bar.mResIds[i] = R.drawable.main_grey;
            bar.selectedIcons[i] = R.drawable.main_primary;
            View item = getLayoutInflater().inflate(R.layout.bottom_navigation_item, bar, false);
            // A final copy of i for the click lambda.
            int index = i;
            item.setOnClickListener(v -> bar.updateSelection(index));
            bar.addView(item);
            // Items are added in order, so bar.items.get(i) is tab i; setTabDot relies on this.
            bar.items.add(bar.new TabItem(item, i));
        }
        // A selection on the bar reaches selectTab with the tab's index.
        bar.setOnSelectListener((view, index) -> selectTab(index));
        // Starts on the home tab.
        bar.updateSelection(0);
    }

    @Override
    public void initData() {
        // Held as AccountListener so that onEvent can ask it to reload the user.
        userRefreshViewModel = ViewModelProviders.get(this, UserViewModel.class);
        serviceConnection = new MainServiceConnection(this);
        // BIND_AUTO_CREATE starts AdService for this binding if it is not running;
        // MainServiceConnection receives this activity.
        bindService(new Intent(this, AdService.class), serviceConnection, BIND_AUTO_CREATE);
        addShortcuts();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_search).setOnClickListener(v -> Navigator.open(SearchActivity.class));
    }

    /**
     * Shows the page of a bottom tab and hides the others.
     */
    public void selectTab(int index) {
        currentTab = index;
        // Tab 0 shows the home frame and hides the page container; any other tab does the reverse.
        getBinding().frame.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        getBinding().container.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // pages is shifted by one against the tabs: tab 3 (Shelf) shows pages[2], and tab 0
            // hides all four.
            if (i + 1 == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        // A plain commit runs later on the main thread, unlike the commitNow in initView.
        transaction.commit();
        // Posted after currentTab is updated, so leaving the home tab posts -1.
        postBannerState();
    }

    /**
     * The welfare tab's sign-in (112) and coins (122): the reloaded user shows the server's coins on every screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        // Other event codes are ignored.
        if (event.code == 112 || event.code == 122) {
            userRefreshViewModel.refreshUser();
        }
    }

    /**
     * UserViewModel has already made the reloaded user the app's user.
     */
    @Override
    public void onUserInfo(Bean<UserInfo> result) {
    }

    @Override
    public void onError(Throwable t) {
    }

    /**
     * Event 101 tells the home banners which one is on screen: the data is the top tab shown
     * (0 Recommend, 1 Hot), or -1 when the home tab is not; the others pause.
     */
    public void postBannerState() {
        // Example: on the home tab with the pager on Category this posts 2; on any other bottom
        // tab it posts -1.
        EventBus.getDefault().post(new Event<>(101, currentTab == 0 ? getBinding().viewPager.getCurrentItem() : -1));
    }

    /**
     * Shows or hides the dot on a bottom tab (2: Welfare has a reward to claim).
     */
    public void setTabDot(int index, boolean show) {
        BottomNavigationBar bar = (BottomNavigationBar) getBinding().bottomBar;
        // The index must fall within bar.items, 0 to 4, or get throws; the dot is looked up inside
        // that tab's own item view.
        bar.items.get(index).view.findViewById(R.id.v_dot).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Publishes the home-screen shortcuts "1" (back to the main screen) and "2" (the weekly VIP
     * offer). Each starts the launcher with its id as extra "shortcut"; the launcher removes them
     * again at its start, so each is taken once.
     */
    public void addShortcuts() {
        // ShortcutManager exists from API 25, so older devices get no shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        int[] labels = {R.string.shortcut_main, R.string.shortcut_special};
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // Ids come from the position, "1" then "2", so labels must stay in that order.
            String id = String.valueOf(i + 1);
            Intent intent = new Intent(this, LauncherActivity.class).setAction(Intent.ACTION_VIEW).putExtra("shortcut", id);
            shortcuts.add(new ShortcutInfo.Builder(this, id).setShortLabel(getString(labels[i])).setIntent(intent).build());
        }
        // setDynamicShortcuts replaces the whole dynamic set, so publishing again on every start
        // adds no duplicates.
        getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
    }

    /**
     * Back asks first: the quit dialog, with a feed ad for users who see ads.
     */
    @Override
    public void onBackPressed() {
        // Each back press inflates a fresh dialog and binding.
        DialogQuitBinding quitBinding = DialogQuitBinding.inflate(getLayoutInflater());
        ActionCallback dialog = new ActionCallback(this, quitBinding.getRoot(), Gravity.CENTER);
        // Confirming goes to ExitClickListener, which receives both the activity and the dialog.
        quitBinding.positiveButton.setOnClickListener(new ExitClickListener(this, dialog));
        quitBinding.negativeButton.setOnClickListener(new ActionClickListener(dialog));
        dialog.show();
        // VIP users (isvip above 1, other than 9) see no ads.
        UserInfo userInfo = AppState.userInfo;
        if (userInfo == null || userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
            // The ad scene is as wide as the screen in pixels.
            KsScene scene = new KsScene.Builder(QUIT_FEED_POS_ID).width(getResources().getDisplayMetrics().widthPixels).build();
            // The ad is requested after the dialog is already showing; MainFeedAdListener receives
            // the dialog's binding.
            AdManagerHolder.getLoadManager().loadConfigFeedAd(scene, new MainFeedAdListener(this, quitBinding));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen re-posts the state so the visible banner resumes.
        postBannerState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts -1 on every pause, whatever tab is selected, so all banners pause while the screen
        // is away.
        EventBus.getDefault().post(new Event<>(101, -1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared first, so the connection's own unbind on disconnect finds nothing.
        ServiceConnection connection = serviceConnection;
        serviceConnection = null;
        // A null field means nothing is bound, so unbindService is skipped.
        if (connection != null) {
            unbindService(connection);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
