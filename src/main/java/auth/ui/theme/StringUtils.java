/*
 * Keeps the LoginPageConfig it was built with in a final field, so each listener belongs to
 * exactly one config.
 */
package auth.ui.theme;

import com.cmic.sso.sdk.auth.LoginClickListener;

/**
 * The login-button listener a LoginPageConfig gives the carrier page's theme.
 */
public class StringUtils implements LoginClickListener {
    public final LoginPageConfig config;

    public StringUtils(LoginPageConfig config) {
        this.config = config;
    }
}
