/*
 * Has a single abstract method, where the result string accompanies the int code.
 */
package app.auth.callback;

/**
 * Told the result of the SDK init.
 */
public interface InitCallback {
    void onResult(int code, String result);
}
