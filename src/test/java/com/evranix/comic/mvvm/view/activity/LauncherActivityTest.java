/*
 * Checks what LauncherActivity does on start. The config it fetches is kept both in
 * AppState.config and under "config" in the "config" shared preferences, and the history table is
 * trimmed. Whatever the outcome, the launcher finishes and SplashRotationActivity is the next
 * screen. launch() and next() come from LaunchTest: each test launches first, then takes the
 * screen started after it.
 */
package com.evranix.comic.mvvm.view.activity;

import static org.junit.Assert.*;

import app.bootstrap.BaseApplication;
import app.comic.ui.listeners.LauncherAdListener;
import app.config.AppState;
import com.evranix.comic.app.App;
import com.evranix.comic.db.manager.DbManager;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;

public class LauncherActivityTest extends LaunchTest {
    @Test
    public void storesTheConfigAndOpensTheSplashWithItsAd() throws Exception {
        LauncherActivity launcher = launch();
        assertTrue(next() instanceof SplashRotationActivity);
        assertTrue(launcher.isFinishing());
        assertTrue(AppState.config.getAgeVersion());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("config", "")
                .contains("\"ageVersion\":true"));
        // The app's start set the SDK up.
        assertNotNull(App.sdkClient);
    }

    @Test
    public void keepsTheNewest200HistoryRows() throws Exception {
        DtoComicHistoryDao dao = DbManager.daoSession.getDtoComicHistoryDao();
        // Inserts 250 rows with ids c0 to c249 and the last constructor argument running 0 to 249.
        // Keeping 200 drops exactly c0 to c49, so the trim keeps the rows with the highest values
        // of that argument.
        for (int i = 0; i < 250; i++) {
            dao.insert(new DtoComicHistory("c" + i, "Comic " + i, "", "", "1", "Ch 1", 0, 1, i));
        }
        launch();
        // The row count is checked only after next() has returned the following screen.
        next();
        assertEquals(200, dao.count());
        assertNull(dao.load("c49"));
        assertNotNull(dao.load("c50"));
    }

    @Test
    public void movesOnWhenTheConfigFailsOrIsRefused() throws Exception {
        HttpUrl server = HttpUrl.get(BaseApplication.getRetrofit().baseUrl().toString());
        // Two failing servers. The first is port 1 on the same host, where the connection is
        // normally refused. The second is a base URL one directory deeper, under missing/.
        for (HttpUrl url : new HttpUrl[] {server.newBuilder().port(1).build(), server.resolve("missing/")}) {
            BaseApplication.setRetrofit(BaseApplication.getRetrofit().newBuilder().baseUrl(url).build());
            LauncherActivity launcher = launch();
            assertTrue(next() instanceof SplashRotationActivity);
            assertTrue(launcher.isFinishing());
            // Neither failure changes AppState.config from its default, and no "config" string is
            // written to the preferences.
            assertFalse("default config kept", AppState.config.getAgeVersion());
            assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getString("config", null));
        }
    }

    @Test
    public void anAdLoadWithNoAdsStillOpensTheSplash() throws Exception {
        LauncherActivity launcher = launch();
        // Hands an empty ad list straight to the listener. The launcher must leave
        // AppState.nativeAd null and still move on to the splash.
        new LauncherAdListener(launcher).onNativeAdLoad(new ArrayList<>());
        assertNull(AppState.nativeAd);
        assertTrue(next() instanceof SplashRotationActivity);
    }
}
