/*
 * Stores the one-click SDK's values in the private preferences file "auth_sdk" and holds the
 * static Timer that fetch timeouts run on. It also formats failure results as JSON, which
 * TimeoutTask uses.
 */
package app.auth.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Timer;

/**
 * The one-click SDK's settings (its own preferences file), its shared timeout timer and its error
 * texts.
 */
public class StringUtils {
    public static Timer timer;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("auth_sdk", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a getString call made right after it
        // already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    /**
     * Stops the pending timeout, if any; the next fetch makes a new timer.
     */
    public static synchronized void cancelTimer() {
        // The method is synchronized on the class, so two callers cannot both cancel and clear the
        // same timer. Timer.cancel also discards any tasks still scheduled on it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The result text of a failure: {"code", "msg", "detail"} as JSON.
     */
    public static String getErrorMessage(int code, String message, String detail) {
        // For example, (1023, "timeout", "timeout") gives
        // {"code":1023,"msg":"timeout","detail":"timeout"}. On a JSONException the plain message
        // is returned instead.
        try {
            return new JSONObject().put("code", code).put("msg", message).put("detail", detail).toString();
        } catch (JSONException e) {
            return message;
        }
    }
}
