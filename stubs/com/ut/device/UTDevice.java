// Stand-in for Alibaba's device id SDK (com.ut.device.UTDevice), which no registry serves.
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id: made once at random and kept in the app's preferences, so it lasts until the app's data
 * is cleared.
 */
public class UTDevice {
    private static final String PREFS = "utdid";

    private UTDevice() {
    }

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String utdid = prefs.getString(PREFS, null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(PREFS, utdid).apply();
        }
        return utdid;
    }
}
