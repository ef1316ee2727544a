/*
 * Receives native ads loaded by the Kwad SDK for the comic details screen and forwards them to
 * NativeAdHelper.loadNativeAd. Unlike the book and welfare listeners, it passes the string
 * "comicDetialInstertitialAd" instead of null as the third argument.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;

import app.ads.NativeAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ComicDetailsAdListener implements KsLoadManager.NativeAdListener {
    public final ComicDetailsActivity activity;

    public ComicDetailsAdListener(ComicDetailsActivity comicDetailsActivity) {
        this.activity = comicDetailsActivity;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        NativeAdHelper.loadNativeAd(this.activity, list, "comicDetialInstertitialAd");
    }

    @Override
    public void onError(int code, String s) {
        // Errors are ignored apart from Kotlin's null check on the message, which throws if s is
        // null.
        Intrinsics.checkNotNullParameter(s, "s");
    }

}
