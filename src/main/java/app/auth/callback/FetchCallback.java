/*
 * It has one method, so a (code, result) lambda can serve as it.
 */
package app.auth.callback;

/**
 * Told the result of a fetch of the phone's number: code 1022 on success.
 */
public interface FetchCallback {
    void onResult(int code, String result);
}
