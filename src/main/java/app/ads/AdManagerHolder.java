/*
 * Sends every ad request of the app through one KsLoadManager, fetched lazily. Each load method
 * builds a KsScene from a position id through AdSceneFactory and hands the caller's listener to
 * the SDK, which calls it back with the ad. Splash ads use the position from SplashConfig, pop-ups
 * use the fixed INTERSTITIAL_POS_ID, and reward videos use the id that rewardPosId chooses.
 */
package app.ads;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

import app.config.SplashConfig;

/**
 * Holds the one Kuaishou load manager, fetched on first use, and makes the app's ad requests
 * through it: the launcher's splash ad, a screen's native pop-up ad and a reward video.
 */
public final class AdManagerHolder {

    /**
     * Shared by every screen that loads ads; screens that load on their own fill it when null.
     */
    public static KsLoadManager loadManager;

    /**
     * Position of the native pop-up ads of the list screens.
     */
    public static final long INTERSTITIAL_POS_ID = 7411000501L;

    public static KsLoadManager getLoadManager() {
        // The field is public, so a manager that other code has stored is kept. A fetch from
        // KsAdSDK happens only while the field is null.
        if (loadManager == null) {
            loadManager = KsAdSDK.getLoadManager();
        }
        return loadManager;
    }

    /**
     * Position of a reward video: 1 unlocks a chapter, any other type is the free video.
     */
    public static long rewardPosId(int type) {
        // For example, type 1 gives 7411000465, and type 0 or type 2 gives 7411000473.
        return type == 1 ? 7411000465L : 7411000473L;
    }

    /**
     * Loads the native splash ad; the listener stores it for the splash screen.
     */
    public static void loadSplash(Activity activity, KsLoadManager.NativeAdListener listener) {
        getLoadManager().loadNativeAd(AdSceneFactory.createScene(SplashConfig.splashPosId), listener);
    }

    /**
     * Loads the native pop-up ad of a screen (type 2 category, 3 free comics); the listener shows it.
     */
    public static void showAd(Activity activity, int type, KsLoadManager.NativeAdListener listener) {
        getLoadManager().loadNativeAd(AdSceneFactory.createScene(INTERSTITIAL_POS_ID), listener);
    }

    /**
     * Loads a reward video of the type (see rewardPosId); the listener shows it.
     */
    public static void showReward(Activity activity, int type, KsLoadManager.RewardVideoAdListener listener) {
        getLoadManager().loadRewardVideoAd(AdSceneFactory.createScene(rewardPosId(type)), listener);
    }
}
