/*
 * Implements u1fc8.InitListener with empty success and failure callbacks, so the result of the SDK
 * setup changes no state.
 */
package app.ads;

import u1fa1.u1724.u1d6f.u1d6f.u1d6f.u1fc8;

/**
 * Told how SdkInitializer's SDK setup went; it does nothing with the answer.
 */
public final class SdkInitListener implements u1fc8.InitListener {
    @Override
    public void onSuccess(String appId) {
    }

    @Override
    public void onFailure(String message) {
    }
}
