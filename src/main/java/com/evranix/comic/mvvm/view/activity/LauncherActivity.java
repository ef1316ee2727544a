/*
 * Keeps the launch screen up until two flags are both true, then proceedIfReady opens
 * SplashRotationActivity and finishes. Either config callback sets configLoaded, and a successful
 * response is also saved to SharedPreferences and AppState. splashReady is public and never
 * assigned in this class. The splash ad is loaded with a LauncherAdListener that holds this
 * activity. initData also starts the config request, trims reading history to the newest 200
 * records, and removes dynamic shortcuts with IDs "1" and "2". The back key is swallowed so the
 * user can't leave early.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.view.KeyEvent;

import app.bootstrap.core.ui.BaseActivity;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.navigation.Navigator;
import com.evranix.comic.db.manager.DbManager;
import app.comic.ui.listeners.LauncherAdListener;
import app.ads.AdManagerHolder;
import app.ads.Analytics;
import app.comic.contract.ConfigCallback;
import app.comic.contract.RefreshCallback;
import com.comic.core.page.viewmodel.ConfigViewModel;
import app.config.AppState;
import com.evranix.comic.mvvm.model.bean.Config;
import com.evranix.comic.mvvm.model.bean.dto.DaoSession;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.melvitix.tools.bean.Bean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 启动页面
 */
public final class LauncherActivity extends BaseActivity implements ConfigCallback {

    /**
     * This must be true for proceedIfReady to navigate, yet no code here sets it, so it has to be
     * set from outside this class.
     */
    public boolean splashReady;
    public RefreshCallback configViewModel;
    public boolean configLoaded;

    /**
     * 拦截返回键，其余按键交给父类处理.
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否处理按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is consumed; repeats from a held key fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 开屏与配置都就绪后跳转到下一页面.
     */
    public final void proceedIfReady() {
        // The order of the callbacks does not matter, because whichever flag is set last triggers
        // navigation.
        if (this.splashReady && this.configLoaded) {
            Navigator navigator = Navigator.instance;
            navigator.open(SplashRotationActivity.class);
            finish();
        }
    }

    /**
     * 加载配置、清理多余的阅读历史、移除旧的快捷方式并加载开屏广告.
     */
    @Override
    public void initData() {
        // A home-screen shortcut (see MainActivity) names the splash's route: "1" main screen,
        // "2" special event.
        String shortcut = getIntent().getStringExtra("shortcut");
        if (shortcut != null) {
            AppState.instance.setNickname(shortcut);
        }
        // The view model is kept through its RefreshCallback interface, and onRefresh is the only
        // call made on it here.
        configViewModel = ViewModelProviders.of(this, ConfigViewModel.class);
        this.configViewModel.onRefresh();
        Analytics.logEvent("launcherShow");

        List<DtoComicHistory> historyList;
        try {
            // Rows whose Uid equals the current token or is empty are fetched newest UpdateTime
            // first, so index 0 is the most recent. Any exception leaves the list null, and
            // trimming is skipped.
            historyList = DbManager.daoSession.getDtoComicHistoryDao().queryBuilder().whereOr(DtoComicHistoryDao.Properties.Uid.eq(AppState.token), DtoComicHistoryDao.Properties.Uid.eq("")).orderDesc(DtoComicHistoryDao.Properties.UpdateTime).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            historyList = null;
        }

        // 只保留前 200 条历史
        if (historyList != null && historyList.size() > 200) {
            ArrayList<Object> ids = new ArrayList<>();
            // The loop walks down from the end and stops before index 200. For example, with 250
            // records i runs from 249 to 200, collecting the 50 oldest ids.
            int i = historyList.size();

            while (true) {
                --i;
                if (i < 0 || i < 200) {
                    break;
                }

                ids.add(historyList.get(i).getId());
            }

            if (ids.size() > 0) {
                DaoSession session = DbManager.daoSession;
                AbstractDao dao = session != null ? session.getDtoComicHistoryDao() : null;
                try {
                    // All collected keys are deleted in one transaction; any exception is printed
                    // and the launch continues.
                    dao.deleteByKeyInTx(ids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // ShortcutManager only exists from API 25 (N_MR1), so older devices skip shortcut cleanup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
            ArrayList<String> shortcutIds = new ArrayList<>();
            for (ShortcutInfo info : dynamicShortcuts) {
                // Only shortcuts with IDs "1" and "2" are collected; any other dynamic shortcut is
                // left alone.
                if (!"1".equals(info.getId()) && !"2".equals(info.getId())) {
                    continue;
                }
                shortcutIds.add(info.getId());
            }
            // Disabling also affects pinned copies of these shortcuts, which
            // removeDynamicShortcuts alone would leave launchable.
            shortcutManager.disableShortcuts(shortcutIds);
            shortcutManager.removeDynamicShortcuts(shortcutIds);
        }

        AdManagerHolder.loadSplash(this, new LauncherAdListener(this));
    }

    /**
     * 配置加载失败时也视为加载完成.
     * @param e 错误信息
     */
    @Override
    public void onError(Throwable e) {
        // A failed request still counts as loaded so the launch is not blocked, and whatever
        // AppState.config held before stays in place.
        this.configLoaded = true;
        this.proceedIfReady();
    }

    /**
     * 配置加载成功时写入 SharedPreferences 并更新全局配置.
     * @param bean 配置数据
     */
    @Override
    public void onConfig(Bean<Config> bean) {
        this.configLoaded = true;
        // Any other code, or missing data, sets the flag and navigates without saving the config,
        // so the default config stays in effect.
        if (bean.getCode() == 200 && bean.getData() != null) {
            Config config = bean.getData();
            String json = JsonUtils.toJson(config);
            // If serialisation yields null, nothing is persisted, but AppState.config is still
            // updated in memory below.
            if (json != null) {
                // Mode 0 is MODE_PRIVATE, and apply() writes asynchronously, so navigation does
                // not wait for the disk.
                SharedPreferences.Editor editor = getSharedPreferences("config", 0).edit();
                editor.putString("config", json);
                editor.apply();
            }

            AppState.config = config;
        }
        this.proceedIfReady();
    }
}
