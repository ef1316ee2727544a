/*
 * Has the same (int code, String result) shape as the other auth callbacks, so it can be written
 * as a lambda.
 */
package app.auth.callback;

/**
 * Told the result of the SDK set-up (init) once the launcher has run.
 */
public interface PreCallback {
    void onResult(int code, String result);
}
