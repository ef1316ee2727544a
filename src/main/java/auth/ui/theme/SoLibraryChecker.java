/*
 * Checks whether the app's own APK bundles the libShanYCore.so native library for a supported ABI,
 * and forwards timing reports to AuthReporter through a registered listener. A single shared
 * instance is created lazily by getInstance. reportLog does nothing until listener is set, and it
 * expects that listener to be an ActivityTrackerCallback.
 */
package auth.ui.theme;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.auth.AuthState;
import app.auth.impl.ActivityTrackerCallback;
import auth.ui.log.LogConfig;

public class SoLibraryChecker extends LibraryChecker {

    public Callback listener = null;

    public interface Callback {
    }

    /**
     * Opens the APK at sourceDir as a zip and probes lib/<abi>/libShanYCore.so for each ABI in
     * Build.SUPPORTED_ABIS order, stopping at the first hit; any exception while opening or
     * reading yields false.
     */
    public boolean hasNativeCore(Context context) {
        boolean soCoreExists = false;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null && appInfo.sourceDir != null) {
                ZipFile zipFile = new ZipFile(appInfo.sourceDir);
                String[] abis = Build.SUPPORTED_ABIS;
                ZipEntry soEntry = null;
                if (abis != null && abis.length > 0) {
                    for (String item : abis) {
                        soEntry = zipFile.getEntry("lib/" + item + "/libShanYCore.so");
                        int logLevel = LogConfig.level;
                        if (soEntry != null) {
                            break;
                        }
                    }
                }
                zipFile.close();

                if (soEntry != null) {
                    soCoreExists = true;
                } else {
                    int logLevel = LogConfig.level;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            int logLevel = LogConfig.level;
        }
        return soCoreExists;
    }

    /**
     * Elapsed time is measured from AuthState.startTimeMillis and sent in two slots, with devId
     * also sent twice; a listener of another Callback type fails the cast.
     */
    public final void reportLog(int event, String devId) {
        Callback callback = this.listener;
        if (callback != null) {
            ActivityTrackerCallback tracker = (ActivityTrackerCallback) callback;
            int logLevel = LogConfig.level;
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - AuthState.startTimeMillis;
            AuthReporter.getInstance().report(event, tracker.appId, 1, "0", "0", devId,
                    tracker.manager.requestId, elapsed, elapsed, "0", devId, false, false);
        }
    }

    public static volatile SoLibraryChecker instance;  // 使用volatile关键字来保证多线程下的可见性

    public static LibraryChecker getInstance() {
        if (instance == null) {  // 第一次检查
            synchronized (SoLibraryChecker.class) {
                if (instance == null) {  // 第二次检查
                    instance = new SoLibraryChecker();
                }
            }
        }
        return instance;
    }
}
