/*
 * An eagerly built singleton, so a context and app id set once through getInstance are shared by
 * every later caller.
 */
package auth.ui.theme;

import android.content.Context;

/**
 * Holds the app id and context for the SDK's number-change checks (not a view binding).
 */
public class ChangeBindMobileBinding {
    private static final ChangeBindMobileBinding INSTANCE = new ChangeBindMobileBinding();

    public Context context;
    public String appId;

    public static ChangeBindMobileBinding getInstance() {
        return INSTANCE;
    }
}
