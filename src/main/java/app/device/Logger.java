/*
 * Sends errors to Logcat under the tag "DeviceParams", with their stack trace.
 */
package app.device;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable e) {
        Log.e("DeviceParams", message, e);
    }
}
