/*
 * Receives the result of a phone-number fetch and records success in
 * QuickLoginManager.prefetchDone. QuickLoginManager installs INSTANCE as fetchCallback and also
 * calls it directly from login.
 */
package app.ads;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

public final class PhoneInfoListener implements GetPhoneInfoListener {
    public static final PhoneInfoListener INSTANCE = new PhoneInfoListener();

    @Override
    public final void getPhoneInfoStatus(int i, String str) {
        // Only code 1022 sets prefetchDone. Every other code is ignored.
        if (i == 1022) {
            QuickLoginManager.prefetchDone = true;
        }
    }
}
