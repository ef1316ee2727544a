// Stand-in for the Tencent QQ open SDK's client (com.tencent.tauth.Tencent), which no registry serves.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * QQ sign-in client. There is no QQ here: the stand-in grants no identity, so a login is answered with an
 * error and a returning QQ request with a cancel.
 */
public class Tencent {
    /** Request codes of QQ login (11101) and QQ share (10103, 10104). */
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Answers listener, on the main looper, with an error: QQ cannot be reached.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        UiError error = new UiError(-1, "QQ is not available", "app id " + appId + ", scope " + scope);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    /**
     * Hands a returning QQ login or share request to listener. No QQ page answered it, so it is a cancel.
     *
     * @return whether requestCode was a QQ request
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }
}
