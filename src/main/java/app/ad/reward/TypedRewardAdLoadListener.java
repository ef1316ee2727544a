package app.ad.reward;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.app.service.AdService;

import java.util.List;

import app.config.AppState;

/**
 * 带类型的激励视频加载回调。
 *
 * <p>按广告类型把加载到的第一个激励视频广告缓存到 {@link AppState} 中对应的槽位。</p>
 */
public final class TypedRewardAdLoadListener implements KsLoadManager.RewardVideoAdListener {

    /** 发起本次加载的广告服务。 */
    public final AdService service;
    /** 激励广告类型标识。 */
    public final int adType;

    /**
     * 创建带类型的激励视频加载回调。
     *
     * @param service 广告服务
     * @param adType 激励广告类型
     */
    public TypedRewardAdLoadListener(AdService service, int adType) {
        // adType picks the AppState slot the loaded ad is written to.
        this.service = service;
        this.adType = adType;
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onError(int code, String msg) {
        String tag = service.tag;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        // A null or empty result returns early, so neither slot is cleared.
        if (adList == null || adList.isEmpty()) return;

        String tag = service.tag;
        KsRewardVideoAd adData = adList.get(0);

        // Type 1 fills unlockVideoAd and type 3 fills rewardVideoAd. Any other type drops the
        // loaded ad and leaves both slots unchanged.
        switch (adType) {
            case 1 -> AppState.instance.unlockVideoAd = adData;
            case 3 -> AppState.instance.rewardVideoAd = adData;
        }
    }
}
