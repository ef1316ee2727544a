/*
 * Only reads cached values. load fetches the string from a private preferences file and parses it
 * with JsonUtils, and read is a plain alias of load.
 */
package app.bootstrap.core.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

/**
 * Reads a value cached as JSON in SharedPreferences, where the file and the entry are both named
 * by key.
 */
public final class LocalCache {

    private LocalCache() {
    }

    /**
     * The cached value, or null when nothing is cached under key.
     */
    public static <T> T load(Context context, String key, TypeToken<T> type) {
        String json = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null);
        // The TypeToken lets generic values such as lists come back with their element type.
        return json == null ? null : JsonUtils.fromJson(json, type);
    }

    public static <T> T read(Context context, String key, TypeToken<T> type) {
        return load(context, key, type);
    }
}
