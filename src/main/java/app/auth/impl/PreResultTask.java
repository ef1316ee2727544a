/*
 * Runnable posted by notifyPreResult that delivers the set-up result to preCallback at most once,
 * clearing the callback after the call so later results are dropped.
 */
package app.auth.impl;

public class PreResultTask implements Runnable {
    public final AuthManager manager;
    public final int resultCode;
    public final String message;

    public PreResultTask(AuthManager manager, int resultCode, String message) {
        this.manager = manager;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.preCallback != null) {
            manager.preCallback.onResult(resultCode, message);
            manager.preCallback = null;
        }
    }
}
