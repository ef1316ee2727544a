// Stand-in for the China Mobile one-click login SDK's page look (com.cmic.sso.sdk.AuthThemeConfig), which no
// registry serves.
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.auth.LoginClickListener;

/**
 * Look of the SDK's login page: colours, sizes and offsets in dp (_B offsets count from the bottom, -1 is
 * unset), the button text, the privacy box state and the login-button callback. The stand-in shows no login
 * page, so the look is not kept.
 */
public class AuthThemeConfig {
    public static class Builder {
        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
