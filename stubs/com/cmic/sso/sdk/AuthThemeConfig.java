// Stand-in for the China Mobile one-click login SDK's page look (com.cmic.sso.sdk.AuthThemeConfig), which no
// registry serves.
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.auth.LoginClickListener;

/**
 * Look of the SDK's login page: colours, sizes and offsets in dp (_B offsets count from the bottom, -1 is
 * unset), the button text, the privacy box state and the login-button callback.
 */
public class AuthThemeConfig {
    int navTextColor;
    int numberColor;
    int numberSize;
    int numFieldOffsetY;
    int numFieldOffsetYBottom;
    String logBtnText;
    int logBtnOffsetY;
    int logBtnOffsetYBottom;
    int logBtnTextColor;
    int privacyOffsetY;
    int privacyOffsetYBottom;
    boolean privacyState;
    LoginClickListener logBtnClickListener;
    int clauseBaseColor;
    int clauseColor;

    public static class Builder {
        private final AuthThemeConfig config = new AuthThemeConfig();

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            config.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetY) {
            config.numFieldOffsetYBottom = offsetY;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            config.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            config.logBtnOffsetYBottom = offsetY;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            config.privacyOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            config.privacyOffsetYBottom = offsetY;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            config.logBtnClickListener = listener;
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            config.clauseBaseColor = baseColor;
            config.clauseColor = clauseColor;
            return this;
        }

        public AuthThemeConfig build() {
            return config;
        }
    }
}
