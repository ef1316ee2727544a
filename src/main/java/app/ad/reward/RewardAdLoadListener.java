/*
 * Caches the first reward video ad from a successful load in the shared
 * AppState.instance.rewardVideoAd slot, replacing any ad already there; the request-result and
 * error callbacks leave that slot untouched, so a failed load keeps the previous ad.
 */
package app.ad.reward;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.app.service.AdService;

import java.util.List;

import app.config.AppState;

/**
 * 默认激励视频加载回调。
 *
 * <p>将加载到的第一个激励视频广告缓存到 {@link AppState}。</p>
 */
public final class RewardAdLoadListener implements KsLoadManager.RewardVideoAdListener {

    /** 发起本次加载的广告服务。 */
    public final AdService service;

    /**
     * 创建默认激励视频加载回调。
     *
     * @param service 广告服务
     */
    public RewardAdLoadListener(AdService service) {
        this.service = service;
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onError(int code, String msg) {
        String tag = service.tag;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ad) {
        // A null or empty list returns before the slot is written, so the cached ad stays as it
        // was.
        if (ad == null || ad.isEmpty()) return;

        String tag = service.tag;
        KsRewardVideoAd adData = ad.get(0);

        AppState.instance.rewardVideoAd = adData;
    }
}
