/*
 * A singleton that asks the carrier helper for phone info and routes every answer to one listener.
 * reportFallback handles the reply; on failure it builds a message and passes it through
 * reportError, which forwards it. authnHelper and listener must be set before reportFallback is
 * called.
 */
package auth.ui.theme;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import app.auth.util.StringUtils;

/**
 * Fetches the phone's number from the carrier client. The result goes to the listener: 1022 when
 * the carrier answered resultCode "103000", else 1023 with the carrier's description.
 */
public class MessageAdapter {
    private static final MessageAdapter INSTANCE = new MessageAdapter();

    public UnreadCountListener listener;
    public Context context;
    public AuthnHelper authnHelper;
    public int mode;

    public static MessageAdapter getInstance() {
        return INSTANCE;
    }

    public void reportFallback(int mode, String appId, long beginTime, long endTime) {
        authnHelper.getPhoneInfo(appId, json -> {
            if ("103000".equals(json.optString("resultCode"))) {
                // On success the whole reply JSON is passed on as text, with the caller's mode and
                // times unchanged.
                listener.onResult(1022, json.toString(), mode, beginTime, endTime);
            } else {
                String message = StringUtils.getErrorMessage(1023, json.optString("desc"), json.toString());
                // reportError forwards only the code, message, mode and the two times; the inner
                // code, action, duration and flag given here do not reach the listener.
                reportError(1023, appId, message, mode, json.optString("resultCode"), "getPhoneInfo", 0L, beginTime, endTime, true);
            }
        });
    }

    public void reportError(int code, String appId, String message, int mode, String innerCode, String action, long duration,
            long beginTime, long endTime, boolean immediate) {
        listener.onResult(code, message, mode, beginTime, endTime);
    }

    public interface UnreadCountListener {
        void onResult(int code, String result, int mode, long beginTime, long endTime);
    }
}
