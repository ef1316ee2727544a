/*
 * A SoLibraryChecker callback bound to an AuthManager; it reads the app id from the manager's
 * context once, when it is constructed.
 */
package app.auth.impl;

import app.auth.util.MainThreadPoster;
import auth.ui.theme.SoLibraryChecker;

public class ActivityTrackerCallback implements SoLibraryChecker.Callback {
    public final AuthManager manager;
    public String appId;

    public ActivityTrackerCallback(AuthManager manager) {
        this.manager = manager;
        appId = MainThreadPoster.getAppId(manager.context);
    }
}
