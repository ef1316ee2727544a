/*
 * Static helpers that read the channel from resources and the Wi-Fi hardware address from the
 * device's network interfaces.
 */
package app.bootstrap.util;

import android.content.Context;

import com.evranix.comic.R;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device values for the common request headers.
 */
public final class DeviceUtils {

    /**
     * The distribution channel, from the string resource channel.
     */
    public static String getChannel(Context context) {
        return context.getString(R.string.channel);
    }

    /**
     * The hardware address of wlan0 as "AA:BB:CC:DD:EE:FF", or "" when there is none.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // The name match ignores case, and only the first interface called wlan0 is read,
                // because the loop returns from inside.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X renders each byte as two upper-case hex digits, negative bytes
                    // included, so bytes {10, -1} give 0A:FF. An empty address yields an empty
                    // string.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure while listing the interfaces falls through to the empty result below.
            e.printStackTrace();
        }
        return "";
    }
}
