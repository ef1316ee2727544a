/*
 * An eagerly built singleton: every getInstance call returns the same object. The callback,
 * context, helper and app id written by one caller are therefore seen by all, and they stay null
 * until set.
 */
package auth.ui.theme;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

/**
 * The SDK's account helper, bound by AuthManager.init to the app id, the context and the carrier
 * client.
 */
public class AccountHelper {
    private static final AccountHelper INSTANCE = new AccountHelper();

    public AccountCallback callback;
    public Context context;
    public AuthnHelper authnHelper;
    public String appId;

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public interface AccountCallback {
    }
}
