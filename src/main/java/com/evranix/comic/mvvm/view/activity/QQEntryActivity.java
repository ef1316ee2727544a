package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.evranix.comic.app.App;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.core.ui.BaseActivity;
import app.comic.main.login.qq.QQLoginListener;
import app.qq.api.Tencent;
import app.qq.connect.auth.QQAuth;
import app.qq.connect.oem.ChannelConfig;
import app.qq.open.log.SdkLog;
import app.qq.open.utils.ChannelReader;

/**
 * Handles the QQ login round trip. Login starts in initData, and the screen finishes as soon as
 * any activity result comes back.
 */
public final class QQEntryActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is passed to the QQ SDK, but the activity finishes for every
        // result.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager);
        }

        super.onActivityResult(requestCode, resultCode, data);
        this.finish();
    }

    @Override
    public void initData() {
        Intrinsics.checkNotNullParameter(this, "activity");
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "decor");
            decorView.setSystemUiVisibility(9216);
        }

        // Without an initialized client, nothing is started and the screen stays open.
        Tencent tencent = App.tencent;
        if (tencent != null) {
            QQLoginListener listener = App.manager;
            SdkLog.i("openSDK_LOG.Tencent", "login() with activity, scope is all");
            QQAuth auth = tencent.auth;
            Objects.requireNonNull(auth);
            SdkLog.i("openSDK_LOG.QQAuth", "login()");
            SdkLog.i("openSDK_LOG.QQAuth", "-->login activity: " + this);
            String packageName = this.getApplicationContext().getPackageName();
            PackageManager packageManager = this.getPackageManager();
            String sourceDir = null;
            try {
                // Scans installed apps for this package to get its own APK path, which the channel
                // ID is read from.
                for (ApplicationInfo info : packageManager.getInstalledApplications(128)) {
                    if (packageName.equals(info.packageName)) {
                        sourceDir = info.sourceDir;
                        break;
                    }
                }

                if (sourceDir != null) {
                    String channelId = ChannelReader.getChannelId(new File(sourceDir));
                    // A non-empty channel ID selects the OEM login with ChannelConfig filled in. A
                    // missing path, an empty ID or any throw falls through to the plain login with
                    // enabled set to false.
                    if (!TextUtils.isEmpty(channelId)) {
                        SdkLog.w("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                        SdkLog.i("openSDK_LOG.QQAuth", "loginWithOEM");
                        ChannelConfig.enabled = true;
                        String channel = channelId.equals("") ? "null" : channelId;
                        ChannelConfig.channelId = channelId.equals("") ? "null" : channelId;
                        ChannelConfig.channel = channel;
                        ChannelConfig.oemId = "null";
                        auth.helper.login(this, "all", listener, false, null, false);
                        return;
                    }
                }
            } catch (Throwable e) {
                SdkLog.e("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
                e.printStackTrace();
            }

            SdkLog.d("openSDK_LOG.QQAuth", "-->login channelId is null ");
            ChannelConfig.enabled = false;
            auth.helper.login(this, "all", listener, false, null, false);
        }

    }
}
