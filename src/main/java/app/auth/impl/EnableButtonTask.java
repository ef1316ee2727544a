/*
 * Runnable posted by notifyInitResult that passes the init result to initCallback, then makes the
 * manager's button clickable again; unlike the other result tasks, it leaves initCallback set.
 */
package app.auth.impl;

public class EnableButtonTask implements Runnable {
    public final AuthManager manager;
    public final int resultCode;
    public final String message;

    public EnableButtonTask(AuthManager manager, int resultCode, String message) {
        this.manager = manager;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (manager.initCallback != null) {
            manager.initCallback.onResult(resultCode, message);
            manager.button.setClickable(true);
        }
    }
}
