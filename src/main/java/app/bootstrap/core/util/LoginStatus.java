/*
 * Keeps one shared instance with no state. formatTime turns server seconds into text, while
 * isAgreed and isLoggedIn both return the result of ClickUtils.isValidClick().
 */
package app.bootstrap.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.comic.main.mvvm.view.util.ClickUtils;

/**
 * Helpers of the login and message screens: the time label of a message, and the guard that lets
 * a login-type button open its screen once per tap series.
 */
public final class LoginStatus {

    public static final LoginStatus INSTANCE = new LoginStatus();

    public static final LoginStatus instance = INSTANCE;

    private LoginStatus() {
    }

    /**
     * A server time in seconds as "yyyy-MM-dd HH:mm".
     */
    public String formatTime(long seconds) {
        // Seconds are scaled to milliseconds, so 90 becomes 90000. The text uses the device's
        // default time zone and locale, and each call builds a new formatter.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public boolean isAgreed() {
        return ClickUtils.isValidClick();
    }

    public boolean isLoggedIn() {
        return isAgreed();
    }
}
