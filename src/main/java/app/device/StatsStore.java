/*
 * Constructing one replaces the static preferences that every CacheHandler reads, so the last
 * StatsStore made wins.
 */
package app.device;

import android.content.Context;

/**
 * The CacheHandler over the app's preferences file of the given name.
 */
public final class StatsStore extends CacheHandler {
    public StatsStore(Context context, String name) {
        SharedPrefsHolder.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
