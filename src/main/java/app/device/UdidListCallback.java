/*
 * Tells CacheHandler how to handle the UDID list, a JSON array string stored under the "udid_list"
 * key. It checks that a value parses and has entries and compares two values. It also loads the
 * list through the handler and saves and reads it under that key.
 */
package app.device;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class UdidListCallback implements CacheHandler.CacheCallback {
    public final CacheHandler cacheHandler;

    public UdidListCallback(CacheHandler handler) {
        this.cacheHandler = handler;
    }

    @Override
    public Object load(Object key, Object cachedValue, CacheHandler handler) {
        // Calls back into the handler with a fresh callback of this same type for the given key
        // and cached value.
        return (String) handler.get((String) key, (String) cachedValue, new UdidListCallback(handler));
    }

    @Override
    public boolean isValid(Object value) {
        String cacheValue = (String) value;
        boolean isValid;
        if (!android.text.TextUtils.isEmpty(cacheValue)) {
            try {
                // A string that is not a JSON array is logged and counted as invalid instead of
                // throwing.
                isValid = DeviceIds.hasEntries(new JSONArray(cacheValue));
            } catch (JSONException e) {
                Logger.error("", e);
                return false;
            }

            return isValid;
        } else {
            return false;
        }
    }

    @Override
    public boolean isSameValue(Object first, Object second) {
        String firstValue = (String) first;
        String secondValue = (String) second;
        // Two values that DeviceIds.isEmptyList treats as empty count as equal even when their
        // strings differ; otherwise a null first value is never equal to anything.
        if (DeviceIds.isEmptyList(firstValue) && DeviceIds.isEmptyList(secondValue)) {
            return true;
        } else {
            return firstValue != null && firstValue.equals(secondValue);
        }
    }

    @Override
    public void saveUdidList(Object value) {
        String udidList = (String) value;
        cacheHandler.save("udid_list", udidList);
    }

    @Override
    public Object readUdidList() {
        return cacheHandler.read("udid_list");
    }
}
