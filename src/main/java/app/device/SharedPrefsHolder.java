/*
 * Holds one SharedPreferences instance in a static field for shared access.
 */
package app.device;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public static SharedPreferences prefs;
}
