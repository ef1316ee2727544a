// Stand-in for the client of an SDK that nothing in the code names (u1fa1.u1724.u1d6f.u1d6f.u1d6f.u1fc8, made
// by app.ads.SdkInitializer with an app id); it cannot be told which SDK it is, so no registry serves it.
package u1fa1.u1724.u1d6f.u1d6f.u1d6f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Sets the SDK up for an app id. Setup succeeds when an app id is given; the listener hears of it on the
 * main looper.
 */
public class u1fc8 {

    public interface InitListener {
        void onSuccess(String appId);

        void onFailure(String message);
    }

    public u1fc8(Context context, String appId, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFailure("no app id");
            } else {
                listener.onSuccess(appId);
            }
        });
    }
}
