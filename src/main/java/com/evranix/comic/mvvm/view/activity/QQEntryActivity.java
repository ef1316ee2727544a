/*
 * Starts a QQ login through the Tencent SDK when its data is initialized and ends once a result
 * comes back. The SDK instance and the login listener are static fields on App, so the result
 * reaches the same listener the login was started with; with no SDK instance, no login begins.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.evranix.comic.app.App;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.core.ui.BaseActivity;
import app.comic.main.login.qq.QQLoginListener;

public final class QQEntryActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for this one request code go to the SDK; every result still finishes the
        // activity.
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

        Tencent tencent = App.tencent;
        if (tencent != null) {
            QQLoginListener listener = App.manager;
            tencent.login(this, "all", listener);
        }

    }
}
