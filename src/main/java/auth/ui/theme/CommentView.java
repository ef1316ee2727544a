/*
 * A shared singleton whose authnHelper, appId and listener must be set before login is called.
 * login applies the theme first and then asks the carrier helper to log in.
 */
package auth.ui.theme;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import app.auth.impl.AuthManager;

/**
 * Opens the carrier's login page with the chosen theme. Its answer goes to the listener: 1000 and
 * the login token, or 1011 and the carrier's description.
 */
public class CommentView {
    private static final CommentView INSTANCE = new CommentView();

    public Listener listener;
    public Context context;
    public AuthnHelper authnHelper;
    public String appId;

    public static CommentView getInstance() {
        return INSTANCE;
    }

    public void login() {
        AuthManager.getInstance().applyThemeConfig();
        authnHelper.loginAuth(appId, json -> {
            // Only resultCode 103000 counts as success. optString yields an empty string for a
            // missing key, so a reply without resultCode takes the 1011 branch; for example, desc
            // "timeout" gives onResult(1011, "timeout").
            if ("103000".equals(json.optString("resultCode"))) {
                listener.onResult(1000, json.optString("token"));
            } else {
                listener.onResult(1011, json.optString("desc"));
            }
        });
    }

    public interface Listener {
        void onResult(int code, String result);
    }
}
