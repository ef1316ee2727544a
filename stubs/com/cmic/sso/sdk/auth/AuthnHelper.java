// Stand-in for the China Mobile one-click login SDK's client (com.cmic.sso.sdk.auth.AuthnHelper), which no
// registry serves.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-click login client. The stand-in shows no login page and grants no identity of its own:
 * there is no carrier network here, so asking for the phone's number or for a login token is answered, on the
 * main looper, with resultCode "-1" (one-click login not available).
 */
public class AuthnHelper {
    private static AuthnHelper instance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
    }

    /** Asks the carrier for the phone's (masked) number. */
    public void getPhoneInfo(String appId, TokenListener listener) {
        unavailable(listener);
    }

    /** Shows the carrier's login page and answers with its token. */
    public void loginAuth(String appId, TokenListener listener) {
        unavailable(listener);
    }

    private static void unavailable(TokenListener listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", "-1").put("desc", "one-click login is not available: no carrier network");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(json));
    }
}
