/*
 * Holds the full set of settings for a login page and mirrors a few of them into the SSO SDK's
 * AuthThemeConfig.Builder. A caller fills the nested Builder with the values it may change, adds
 * any custom views, then calls build, which runs the constructor. The constructor copies the
 * builder's values, assigns fixed defaults to everything else, and builds themeBuilder from a mix
 * of the two. Only the values passed to themeBuilder reach the SDK theme here; the remaining
 * public fields are plain data for whatever reads this object.
 */
package auth.ui.theme;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmic.sso.sdk.AuthThemeConfig;

import java.util.ArrayList;

import auth.ui.listener.CustomViewListener;
import auth.ui.view.CustomViewEntry;

public class LoginPageConfig {
    /**
     * Only navColor and navShadowColor keep these initializers; the constructor assigns every
     * other field, so their starting values live there.
     */
    public int navColor = -1;
    public int navShadowColor = -1;
    public String navTitle;
    public int navBarColor;
    public int navTextSize;
    public boolean statusBarDark;
    public int navHeight;
    public int statusBarColor;
    public int checkboxRight;
    public int sloganOffsetY;
    public int sloganTextSize;
    public int checkboxTop;
    public int checkboxBottom;
    public int logBtnHeight;
    public int logBtnWidth;
    public int logBtnMargin;
    public int logBtnOffsetX;
    public int numberColor;
    public int numberTopOffset;
    public int numberBottomOffset;
    public int numFieldOffsetX;
    public int numberSize;
    public int hintOffsetY;
    public int logBtnTopOffset;
    public int hintOffsetX;
    public int hintTextColor;
    public int hintTextSize;
    public boolean privacyChecked;
    public int loadingOffsetY;
    public int checkboxSize;
    public int checkboxOffsetY;
    public int loadingColor;
    public int loadingSize;
    public int titleTextSize;
    public String logBtnText;
    public boolean navHidden;
    public int logBtnOffsetY;
    public int logBtnOffsetYB;
    public int logBtnBgId;
    public int logBtnTextColor;
    public Drawable logBtnBackground;
    public int logBtnBorderWidth;
    public int statusBarStyle;
    public int navRightIconId;
    public boolean privacyState;
    public boolean checkboxHidden;
    public int privacyOffsetY;
    public int privacyOffsetYB;
    public int privacyOffsetX;
    public String privacyPrefix;
    public String privacySuffix;
    public String clauseText;
    public String clauseSeparator;
    public String clauseLinkText;
    public int numberMargin;
    public String brandText;
    public String sloganText;
    public String logBtnLabel;
    public String privacyLinkUrl;
    public int clauseColor;
    public int clauseLinkColor;
    public float logBtnAlpha;
    public float logBtnElevation;
    public int privacyTextSize;
    public int clauseTextSize;
    public int privacyLineSpacing;
    public int navTitleMargin;
    public int brandMargin;
    public int sloganMargin;
    public int checkboxLeft;
    public int navBackIconId;
    public boolean autoLogin;
    public String privacyPrompt;
    public int dialogWidth;
    public int dialogHeight;
    public float dialogAlpha;
    public int dialogOffsetX;
    public int dialogTextColor;
    public int dialogTextSize;
    public int dialogPadding;
    public int dialogOffsetY;
    public int dialogColor;
    public int dialogMargin;
    /**
     * Built once in the constructor from a subset of the values below; later changes to the
     * matching public fields do not flow into it.
     */
    public AuthThemeConfig.Builder themeBuilder;
    /**
     * Same list object as the Builder's, or null when addCustomView was never called.
     */
    public ArrayList<CustomViewEntry> customViews;

    // the second parameter is never used; callers pass null
    public LoginPageConfig(Builder builder, StringUtils ignored) {
        this.navTitle = builder.title;
        // Colors are Android ARGB ints stored as signed values, so opaque colors appear negative.
        this.navBarColor = -16250872;
        this.navTextSize = 16;
        this.statusBarDark = true;
        this.navHeight = 25;
        this.statusBarColor = -1;
        this.checkboxRight = -1;
        this.sloganOffsetY = 25;
        this.sloganTextSize = 50;
        this.checkboxTop = -1;
        this.checkboxBottom = -1;
        this.logBtnHeight = 75;
        this.logBtnWidth = 75;
        this.logBtnMargin = -1;
        this.logBtnOffsetX = -1;
        this.numberColor = -13421773;
        this.numberTopOffset = 140;
        this.numberBottomOffset = -1;
        this.numFieldOffsetX = -1;
        // numberSize, logBtnTextColor and clauseColor come from the builder and are also passed
        // into themeBuilder below.
        this.numberSize = builder.numberSize;
        this.hintOffsetY = 195;
        this.logBtnTopOffset = -1;
        this.hintOffsetX = -1;
        this.hintTextColor = -6710887;
        this.hintTextSize = 10;
        this.privacyChecked = true;
        this.loadingOffsetY = 195;
        this.checkboxSize = 2;
        this.checkboxOffsetY = -1;
        this.loadingColor = -6710887;
        this.loadingSize = 10;
        this.titleTextSize = builder.titleTextSize;
        // This fixed text, not the builder's logBtnLabel, is what themeBuilder receives as the
        // button text.
        this.logBtnText = "本机号码一键登录";
        this.navHidden = builder.navHidden;
        this.logBtnOffsetY = 220;
        this.logBtnOffsetYB = -1;
        this.logBtnBgId = -1;
        this.logBtnTextColor = builder.logBtnTextColor;
        this.logBtnBackground = builder.logBtnBackground;
        this.logBtnBorderWidth = builder.logBtnBorderWidth;
        this.statusBarStyle = builder.statusBarStyle;
        this.navRightIconId = -1;
        this.privacyState = true;
        this.checkboxHidden = builder.checkboxHidden;
        this.privacyOffsetY = -1;
        this.privacyOffsetYB = 30;
        this.privacyOffsetX = -1;
        this.privacyPrefix = builder.privacyPrefix;
        this.privacySuffix = builder.privacySuffix;
        this.clauseText = builder.clauseText;
        this.clauseSeparator = builder.clauseSeparator;
        this.clauseLinkText = builder.clauseLinkText;
        this.numberMargin = 10;
        this.brandText = builder.brandText;
        this.sloganText = builder.sloganText;
        this.logBtnLabel = builder.logBtnLabel;
        this.privacyLinkUrl = builder.privacyLinkUrl;
        this.clauseColor = builder.clauseColor;
        // Must be assigned before themeBuilder is built, since setClauseColor reads this field
        // rather than the builder's.
        this.clauseLinkColor = builder.clauseLinkColor;
        this.logBtnAlpha = -1.0f;
        this.logBtnElevation = -1.0f;
        this.privacyTextSize = 13;
        this.clauseTextSize = 13;
        this.privacyLineSpacing = 10;
        this.navTitleMargin = 10;
        this.brandMargin = 10;
        this.sloganMargin = 10;
        this.checkboxLeft = -1;
        this.navBackIconId = -1;
        this.autoLogin = builder.autoLogin;
        this.privacyPrompt = "请勾选协议";
        this.dialogWidth = 300;
        this.dialogHeight = 500;
        this.dialogAlpha = -1.0f;
        this.dialogOffsetX = -1;
        this.dialogTextColor = -16250872;
        this.dialogTextSize = 16;
        this.dialogPadding = 25;
        this.dialogOffsetY = -1;
        this.dialogColor = -1;
        this.dialogMargin = 25;

        // Several literals here repeat the defaults above (the nav bar color value, number color,
        // offset 140, button offset 220, privacy bottom offset 30), so changing one default means
        // changing it in both places. The click listener receives this config while it is still
        // under construction, before customViews is assigned.
        this.themeBuilder = new AuthThemeConfig.Builder()
                .setNavTextColor(-16250872)
                .setNumberColor(-13421773)
                .setNumberSize(builder.numberSize)
                .setNumFieldOffsetY(140)
                .setNumFieldOffsetY_B(-1)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(220)
                .setLogBtnOffsetY_B(-1)
                .setLogBtnTextColor(builder.logBtnTextColor)
                .setPrivacyOffsetY(-1)
                .setPrivacyOffsetY_B(30)
                .setPrivacyState(true)
                .setLogBtnClickListener(new StringUtils(this))
                .setClauseColor(builder.clauseColor, clauseLinkColor);
        // Shares the builder's list rather than copying it, so views added through the builder
        // after build also appear here and in any other config built from it.
        this.customViews = builder.customViews;
    }

    /**
     * Collects the values a caller may change; fields not declared here have no builder setting
     * and take the constructor's fixed defaults.
     */
    public static class Builder {
        public String clauseLinkText;
        public String privacyPrefix;
        public String logBtnLabel;
        public boolean autoLogin;
        public boolean checkboxHidden;
        public String title;
        public int titleTextSize;
        public boolean navHidden;
        public Drawable logBtnBackground;
        public int logBtnBorderWidth;
        public int logBtnTextColor;
        public int statusBarStyle;
        public int numberSize;
        public String clauseSeparator;
        public int clauseColor;
        public int clauseLinkColor;
        public String brandText;
        public String sloganText;
        public String privacyLinkUrl;
        public String clauseText;
        public String privacySuffix;
        public ArrayList<CustomViewEntry> customViews;

        /**
         * Null text fields and a null customViews list are passed through to the config unchanged.
         */
        public Builder() {
            this.title = "免密登录";
            this.numberSize = 18;
            this.titleTextSize = 15;
            this.navHidden = false;
            this.logBtnTextColor = -1;
            this.logBtnBackground = null;
            this.logBtnBorderWidth = -1;
            this.statusBarStyle = 46;
            this.checkboxHidden = false;
            this.privacyPrefix = null;
            this.privacySuffix = null;
            this.clauseText = null;
            this.clauseSeparator = null;
            this.clauseLinkText = null;
            this.brandText = null;
            this.sloganText = null;
            this.logBtnLabel = null;
            this.privacyLinkUrl = null;
            this.clauseColor = -10066330;
            this.clauseLinkColor = -16742960;
            this.autoLogin = false;
            this.customViews = null;
        }

        /**
         * Wraps view with its two flags and listener in a CustomViewEntry and appends it; returns
         * this so calls can chain.
         */
        public Builder addCustomView(View view, boolean before, boolean after, CustomViewListener listener) {
            // The list is created lazily, so a builder with no custom views yields a config whose
            // customViews is null.
            if (this.customViews == null) {
                this.customViews = new ArrayList<>();
            }
            CustomViewEntry entry = new CustomViewEntry();
            entry.before = before;
            entry.after = after;
            entry.view = view;
            entry.callback = listener;
            // Entries keep insertion order and the same view can be added more than once.
            this.customViews.add(entry);
            return this;
        }

        /**
         * Each call creates a new config and theme builder, but every config built here shares
         * this builder's customViews list.
         */
        public LoginPageConfig build() {
            return new LoginPageConfig(this, null);
        }
    }
}
