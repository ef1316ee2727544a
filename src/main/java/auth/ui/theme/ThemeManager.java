/*
 * An eagerly built singleton holding four login page configs as public fields.
 */
package auth.ui.theme;

/**
 * The login page configs chosen for portrait, landscape and both, and the default one used when
 * none is chosen.
 */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public LoginPageConfig portraitConfig;
    public LoginPageConfig landscapeConfig;
    public LoginPageConfig config;
    public LoginPageConfig defaultConfig;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the three chosen configs together. A null argument clears its slot, and
     * defaultConfig is never touched here.
     */
    public void setConfig(LoginPageConfig portrait, LoginPageConfig landscape, LoginPageConfig general) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
        this.config = general;
    }
}
