/*
 * Receives native ad load results for the search screen and hands them to
 * NativeAdHelper.loadNativeAd.
 */
package app.comic.ui.listeners;

import app.ads.NativeAdHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.SearchActivity;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAdListener implements KsLoadManager.NativeAdListener {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onError(int i, String str) {
        // Errors are otherwise ignored, though a null message throws here.
        Intrinsics.checkNotNullParameter(str, "s");
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        SearchActivity searchActivity = this.activity;
        Objects.requireNonNull(searchActivity);
        // Passing null as the tracking name means no analytics event is recorded for this ad.
        NativeAdHelper.loadNativeAd(searchActivity, list, null);
    }
}
