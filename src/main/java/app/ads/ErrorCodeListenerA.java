package app.ads;

import u1fa1.u20a2.u1d6f.u1d8b.u1724;

public final class ErrorCodeListenerA implements u1724 {
    public static final ErrorCodeListenerA INSTANCE = new ErrorCodeListenerA();

    @Override
    public final void ᵯ(int i, String str) {
        // Only code 1022 sets initDone. Every other code is ignored.
        if (i == 1022) {
            QuickLoginManager.initDone = true;
        }
    }
}
