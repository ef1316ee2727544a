/*
 * Bridges the ad SDK's native ad load callback to NativeAdHelper for the recommend list activity.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.RecommendListActivity;

import app.ads.NativeAdHelper;

import java.util.List;

/**
 * 推荐页 — 原生广告加载监听
 *
 * onNativeAdLoad → 把广告列表交给 NativeAdHelper.loadNativeAd。
 * onError → 不做处理。
 */
public final class RecommendAdListener implements KsLoadManager.NativeAdListener {
    public final RecommendListActivity activity;

    public RecommendAdListener(RecommendListActivity activity) { this.activity = activity; }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> adList) {
        // The list is passed on unchecked, so a null or empty list reaches NativeAdHelper as is.
        NativeAdHelper.loadNativeAd(activity, adList, null);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
