/*
 * A single-method interface, so a (code, result) lambda can implement it.
 */
package app.auth.callback;

/**
 * Told the result of the carrier login page: code 1000 with the token, or a failure.
 */
public interface AuthCallback {
    void onResult(int code, String result);
}
