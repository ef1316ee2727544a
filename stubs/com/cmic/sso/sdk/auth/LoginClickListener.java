// Stand-in for the China Mobile one-click login SDK's login-button callback
// (com.cmic.sso.sdk.auth.LoginClickListener), which no registry serves.
package com.cmic.sso.sdk.auth;

/**
 * Told when the login button of the SDK's own login page is tapped. The stand-in shows no login page, so
 * nothing is ever reported here.
 */
public interface LoginClickListener {
}
