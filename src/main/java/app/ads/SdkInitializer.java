/*
 * Creates the process-wide SDK client held in App.sdkClient, passing it the app id from AppState
 * and a listener for the init result.
 */
package app.ads;

import android.content.Context;

import com.evranix.comic.app.App;

import app.config.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitializer {
    public InitCallback callback;

    /**
     * Reports whether initialization succeeded or failed, each with a string argument.
     */
    public interface InitCallback {
        void onSuccess(String str);

        void onFailure(String str);
    }

    public SdkInitializer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The SDK client is created only once per process
        if (App.sdkClient == null) {
            SdkInitListener sdkInitListener = new SdkInitListener();
            String str = AppState.sdkAppId;
            App.sdkClient = new u1fa1.u1724.u1d6f.u1d6f.u1d6f.u1fc8(context, str, sdkInitListener);
        }
    }
}
