/*
 * Drives AuthManager through two entry points that share the static flags initDone and
 * prefetchDone. init must run first. It installs the two listeners as preCallback and
 * fetchCallback, then starts the SDK init and a number fetch, whose result codes set the flags.
 * login replaces fetchCallback with its own lambda, so from then on each fetch result both updates
 * prefetchDone and decides which login screen the user sees.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;


import com.evranix.comic.mvvm.view.util.LoginHelper;


import app.api.UserRepository;
import app.auth.impl.AuthManager;


import auth.ui.theme.CommentView;



/**
 * One-click login with the phone's carrier number, over the carried one-click SDK core
 * (AuthManager). init, at app start, sets the core up and fetches the number; their results set
 * initDone and prefetchDone (InitStatusListener and PhoneInfoListener, code 1022). login fetches
 * the number again and, when the carrier has it, opens the carrier's login page and logs in with
 * its token (login_fast); otherwise the app's own SMS login screen opens.
 */
public final class QuickLoginManager {
    public static final QuickLoginManager INSTANCE = new QuickLoginManager();

    public static boolean initDone;

    public static boolean prefetchDone;

    private static final String APP_ID = "YOUR_SHANYAN_APP_ID";

    private QuickLoginManager() {
    }

    public void init(Context context) {
        AuthManager manager = AuthManager.getInstance();
        manager.preCallback = InitStatusListener.INSTANCE::getInitStatus;
        manager.fetchCallback = PhoneInfoListener.INSTANCE::getPhoneInfoStatus;
        manager.init(context, APP_ID);
        manager.getPhoneInfo(0, APP_ID, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }

    public void login(Activity activity) {
        AuthManager manager = AuthManager.getInstance();
        manager.fetchCallback = (code, result) -> {
            PhoneInfoListener.INSTANCE.getPhoneInfoStatus(code, result);
            // The flags are only ever set to true, never reset. So an earlier successful init and
            // fetch still let a later fetch continue here, whatever its own code was.
            if (!initDone || !prefetchDone) {
                LoginHelper.toLogin(activity);
                return;
            }
            // authCallback is assigned before CommentView's login() is called, so the token reply
            // has a handler to reach. Any code other than 1000 falls back to the SMS screen.
            manager.authCallback = (authCode, token) -> {
                if (authCode != 1000) {
                    LoginHelper.toLogin(activity);
                    return;
                }
                LoginHelper.loginWith(new UserRepository().getUserById(token));
            };
            CommentView.getInstance().login();
        };
        manager.getPhoneInfo(0, APP_ID, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}
