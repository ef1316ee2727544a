/*
 * Receives the launcher's native ad load result and stores at most one ad in AppState.nativeAd,
 * null on error or an empty list. Both callbacks then set splashReady and call proceedIfReady, so
 * the launcher moves on whether or not an ad loaded.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.LauncherActivity;

import app.config.AppState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// LauncherActivity — 原生广告加载监听。结果写入 AppState.nativeAd，随后置 splashReady 并尝试跳转。
public final class LauncherAdListener implements KsLoadManager.NativeAdListener {

    public final LauncherActivity owner;

    public LauncherAdListener(LauncherActivity owner) { this.owner = owner; }

    @Override
    public void onError(int code, String msg) {
        // Any ad stored earlier is dropped, so later screens see null rather than an old ad.
        AppState.nativeAd = null;
        Map<String, Object> map = new HashMap<>();
        map.put("errorMsg", msg);
        map.put("errorCode", code);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("time", time);

        this.owner.splashReady = true;
        this.owner.proceedIfReady();
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        Map<String, Object> map            = new HashMap<>();
        SimpleDateFormat formatter         = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String           time              = formatter.format(new Date(System.currentTimeMillis()));
        map.put("time", time);

        // Written before proceedIfReady so the next screen sees this result.
        AppState.nativeAd = list != null && !list.isEmpty() ? list.get(0) : null;
        this.owner.splashReady = true;
        this.owner.proceedIfReady();
    }
}
