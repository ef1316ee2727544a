/*
 * Reconciles a device value with what was stored. get takes a fresh value and a fallback, asks the
 * CacheCallback which one is valid, saves it when it differs and returns it. The callbacks hold
 * the rules for each kind of value and call back into save and read for storage, so handler and
 * callback refer to each other.
 */
package app.device;

import android.text.TextUtils;

/**
 * Keeps the device's values across runs in SharedPrefsHolder.prefs (set by StatsStore). Each kind
 * of value has a CacheCallback that checks, compares, stores and reads it.
 */
public abstract class CacheHandler {
    public DeviceIdListener listener;

    public interface CacheCallback {
        /**
         * Loads the value again through the handler.
         */
        default Object load(Object key, Object cachedValue, CacheHandler handler) {
            // The key goes in as the fresh value and cachedValue as the fallback, so the result
            // follows get's rules.
            return handler.get(key, cachedValue, this);
        }

        boolean isValid(Object value);

        boolean isSameValue(Object first, Object second);

        void saveUdidList(Object value);

        Object readUdidList();
    }

    /**
     * The device id, kept under "device_id".
     */
    public static final class DeviceIdCallback implements CacheCallback {
        public final CacheHandler handler;

        public DeviceIdCallback(CacheHandler handler) {
            this.handler = handler;
        }

        @Override
        public boolean isValid(Object value) {
            // Null and "" are invalid, and a non-String value throws ClassCastException.
            return !TextUtils.isEmpty((String) value);
        }

        @Override
        public boolean isSameValue(Object first, Object second) {
            return TextUtils.equals((String) first, (String) second);
        }

        @Override
        public void saveUdidList(Object value) {
            handler.save("device_id", (String) value);
        }

        @Override
        public Object readUdidList() {
            return handler.read("device_id");
        }
    }

    /**
     * The first valid of value and fallback, stored if it differs from what is stored; when
     * neither is valid, what is stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(T value, T fallback, CacheCallback callback) {
        Object stored = callback.readUdidList();
        // For example, value "" with fallback "abc" gives "abc"; if "abc" is already stored
        // nothing is written, and if the stored value is null, "abc" is saved.
        Object fresh = callback.isValid(value) ? value : fallback;
        if (!callback.isValid(fresh)) {
            // With no valid candidate, the stored value is returned even when it is null.
            return (T) stored;
        }
        if (!callback.isSameValue(fresh, stored)) {
            callback.saveUdidList(fresh);
        }
        return (T) fresh;
    }

    public void save(String key, String value) {
        // apply writes to disk in the background, but read sees the new value at once.
        SharedPrefsHolder.prefs.edit().putString(key, value).apply();
    }

    public String read(String key) {
        return SharedPrefsHolder.prefs.getString(key, null);
    }

    public void clear(String key) {
        SharedPrefsHolder.prefs.edit().remove(key).apply();
    }
}
