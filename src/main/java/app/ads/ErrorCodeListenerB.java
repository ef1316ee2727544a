package app.ads;

import u1fa1.u20a2.u1d6f.u1d8b.u1fa1_2;

public final class ErrorCodeListenerB implements u1fa1_2 {
    public static final ErrorCodeListenerB INSTANCE = new ErrorCodeListenerB();

    @Override
    public final void ᵯ(int i, String str) {
        // Only code 1022 sets prefetchDone. Every other code is ignored.
        if (i == 1022) {
            QuickLoginManager.prefetchDone = true;
        }
    }
}
