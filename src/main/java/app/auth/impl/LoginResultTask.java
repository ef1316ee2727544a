/*
 * Runnable posted by notifyLoginResult that delivers the login-page result to authCallback at most
 * once, clearing the callback after the call so later results are dropped.
 */
package app.auth.impl;

public class LoginResultTask implements Runnable {
    public final AuthManager manager;
    public final int resultCode;
    public final String message;

    public LoginResultTask(AuthManager manager, int resultCode, String message) {
        this.manager = manager;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.authCallback != null) {
            manager.authCallback.onResult(resultCode, message);
            manager.authCallback = null;
        }
    }
}
