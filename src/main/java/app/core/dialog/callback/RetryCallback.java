/*
 * It has one method only, so a Java lambda can implement it.
 */
package app.core.dialog.callback;

/**
 * Told when the user asks to try again.
 */
public interface RetryCallback {
    void onRetry();
}
