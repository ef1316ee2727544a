/*
 * Receives native ads loaded by the Kwad SDK for the welfare screen and passes the whole list to
 * NativeAdHelper.loadNativeAd, with the activity as host and a null third argument.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.WelfareActivity;

import java.util.List;

import app.ads.NativeAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WelfareNativeAdListener implements KsLoadManager.NativeAdListener {
    public final WelfareActivity activity;

    public WelfareNativeAdListener(WelfareActivity welfareActivity) {
        this.activity = welfareActivity;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        NativeAdHelper.loadNativeAd(this.activity, list, null);
    }

    @Override
    public void onError(int code, String s) {
        // A load error changes nothing on screen; the only effect is Kotlin's check, which throws
        // if the message is null.
        Intrinsics.checkNotNullParameter(s, "s");
    }

}
