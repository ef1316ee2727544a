/*
 * Sets up process-wide state at start. After BaseApplication's own start, onCreate opens the
 * reading-history database into DbManager, creates the QQ client, starts one-click login and the
 * SDK, and publishes a guest user to AppState. The static fields hold objects that other code
 * reads from the application class. BaseHeader collects the request headers as name and value
 * pairs.
 */
package com.evranix.comic.app;

import com.evranix.comic.db.manager.DbManager;
import com.evranix.comic.mvvm.model.bean.dto.DaoMaster;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.QuickLoginManager;
import app.ads.SdkInitializer;
import app.bootstrap.BaseApplication;
import app.config.AppState;
import app.comic.main.login.qq.QQLoginListener;
import com.melvitix.tools.bean.Bean;
import com.tencent.tauth.Tencent;

/**
 * The application class named in the manifest. BaseApplication fills baseHeader and builds the
 * HTTP client; here the reading-history database is opened, the QQ and one-click logins and the SDK are set up,
 * and the user starts as a guest.
 */
public class App extends BaseApplication {

    /**
     * Common request headers, sent by CommonHeaderInterceptor.
     */
    public final BaseHeader baseHeader = new BaseHeader();

    /**
     * The QQ client (made in onCreate) and the listener every QQ login and share answer goes to.
     */
    public static Tencent tencent;

    public static QQLoginListener manager = new QQLoginListener();

    /**
     * The client SdkInitializer makes once per process, when the app starts.
     */
    public static u1fa1.u1724.u1d6f.u1d6f.u1d6f.u1fc8 sdkClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens "comic.db" writable through OpenHelper, which creates the table on first open, and
        // wraps it in one session with session identity scope for the whole process.
        DbManager.daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "comic.db").getWritableDb()).newSession();
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        QuickLoginManager.INSTANCE.init(this);
        new SdkInitializer(this);
        // Nothing keeps a login across starts: the screens see a guest, the value LoginHelper.onLogout leaves.
        AppState.userInfoLiveData.setValue(new Bean<>());
    }

    /**
     * Header name to value, in the order BaseApplication sets them.
     */
    public static final class BaseHeader {
        /**
         * A LinkedHashMap keeps names in the order they were first set; setting a name again
         * replaces its value but keeps its place.
         */
        public final Map<String, String> values = new LinkedHashMap<>();

        public void setApplicationId(String value) { values.put("applicationId", value); }

        public void setVersionName(String value) { values.put("versionName", value); }

        /**
         * Numbers are kept as decimal text, so version code 12 becomes "12"; setAge does the same.
         */
        public void setVersionCode(int value) { values.put("versionCode", String.valueOf(value)); }

        public void setDeviceId(String value) { values.put("deviceId", value); }

        public void setBrand(String value) { values.put("brand", value); }

        public void setModel(String value) { values.put("model", value); }

        public void setRelease(String value) { values.put("release", value); }

        public void setChannel(String value) { values.put("channel", value); }

        public void setOs(String value) { values.put("os", value); }

        public void setMac(String value) { values.put("mac", value); }

        public void setImei(String value) { values.put("imei", value); }

        public void setAge(int value) { values.put("age", String.valueOf(value)); }

        public void setMd5(String value) { values.put("md5", value); }

        public void setAppName(String value) { values.put("appName", value); }
    }
}
