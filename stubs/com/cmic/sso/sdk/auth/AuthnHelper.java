// Stand-in for the China Mobile one-click login SDK's client (com.cmic.sso.sdk.auth.AuthnHelper), which no
// registry serves.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

/**
 * One-click login client. It holds the look of the login page; the stand-in grants no identity of its own.
 */
public class AuthnHelper {
    private static AuthnHelper instance;

    private AuthThemeConfig themeConfig;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        this.themeConfig = config;
    }
}
