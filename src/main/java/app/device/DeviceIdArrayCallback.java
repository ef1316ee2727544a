/*
 * Gives CacheHandler.get its rules for a String[]: an array is valid when it is non-empty, arrays
 * are compared element by element, and an array is stored as one comma-joined string.
 */
package app.device;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * The device's ids, kept comma-joined under "device_ids".
 */
public final class DeviceIdArrayCallback implements CacheHandler.CacheCallback {
    public final CacheHandler handler;

    public DeviceIdArrayCallback(CacheHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isValid(Object value) {
        return value != null && ((String[]) value).length > 0;
    }

    @Override
    public boolean isSameValue(Object first, Object second) {
        return Arrays.equals((String[]) first, (String[]) second);
    }

    @Override
    public void saveUdidList(Object value) {
        handler.save("device_ids", TextUtils.join(",", (String[]) value));
    }

    @Override
    public Object readUdidList() {
        String ids = handler.read("device_ids");
        // "a,b" reads back as {"a","b"}, and an absent key reads as null.
        return ids == null ? null : ids.split(",");
    }
}
