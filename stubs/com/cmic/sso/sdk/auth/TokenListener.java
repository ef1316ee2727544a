// Stand-in for the China Mobile one-click login SDK's reply callback (com.cmic.sso.sdk.auth.TokenListener),
// which no registry serves.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/**
 * Gets the SDK's answer as JSON: resultCode ("103000" is success), desc, and on a login the token.
 */
public interface TokenListener {
    void onGetTokenComplete(JSONObject json);
}
