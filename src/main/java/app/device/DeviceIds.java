/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package app.device;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONArray;

/**
 * Checks of the ids the device register keeps, and the device's own ids.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    /**
     * Whether a stored device id is usable: it is not empty.
     */
    public static boolean isUsable(String id) {
        return !TextUtils.isEmpty(id);
    }

    /**
     * The device's own ids: its Android id, when it has one.
     */
    public static String[] ownIds(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns an empty array rather than null when there is no Android id, so callers can test
        // the length directly.
        return TextUtils.isEmpty(id) ? new String[0] : new String[]{id};
    }

    /**
     * Whether a udid list holds an entry.
     */
    public static boolean hasEntries(JSONArray list) {
        return list.length() > 0;
    }

    /**
     * Whether a udid list's text is empty: null, "" or "[]".
     */
    public static boolean isEmptyList(String list) {
        // Only exact matches count, so " []" or "[ ]" are not treated as empty.
        return TextUtils.isEmpty(list) || "[]".equals(list);
    }
}
