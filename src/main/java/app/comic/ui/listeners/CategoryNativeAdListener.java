/*
 * Receives native ads loaded for the category screen and hands the whole list to NativeAdHelper
 * together with that activity.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.CategoryActivity;

import java.util.List;

import app.ads.NativeAdHelper;

public final class CategoryNativeAdListener implements KsLoadManager.NativeAdListener {
    public final CategoryActivity activity;

    public CategoryNativeAdListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ksNativeAds) {
        NativeAdHelper.loadNativeAd(activity, ksNativeAds, null);
    }

    /**
     * Load errors are swallowed: nothing is shown and the activity is not told.
     */
    @Override
    public void onError(int code, String message) {
    }
}
