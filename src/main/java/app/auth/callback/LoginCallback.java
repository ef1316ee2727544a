/*
 * A functional interface taking an int status code and its result text.
 */
package app.auth.callback;

/**
 * Told the result of the end of a number fetch, when one was waited for.
 */
public interface LoginCallback {
    void onResult(int code, String result);
}
