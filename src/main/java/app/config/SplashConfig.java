/*
 * Keeps splash-ad settings in static fields: a map from String to Boolean flags, two scene-name
 * strings and a numeric position id.
 */
package app.config;

import java.util.HashMap;

// 一个关于广告配置的类
public final class SplashConfig {

    public static final SplashConfig instance = null;

    /**
     * get returns null for a missing key, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public static HashMap<String , Boolean> splashFlags = new HashMap<>();
    public static String splashSceneName = "ksSplash";
    public static String nativeSplashSceneName = "ksNativeSplash";
    public static long splashPosId = 7411000503L;


}
