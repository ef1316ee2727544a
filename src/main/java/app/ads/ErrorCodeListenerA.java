package app.ads;

import com.chuanglan.shanyan_sdk.listener.InitListener;

public final class ErrorCodeListenerA implements InitListener {
    public static final ErrorCodeListenerA INSTANCE = new ErrorCodeListenerA();

    @Override
    public final void getInitStatus(int i, String str) {
        // Only code 1022 sets initDone. Every other code is ignored.
        if (i == 1022) {
            QuickLoginManager.initDone = true;
        }
    }
}
