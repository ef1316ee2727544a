// Stand-in for the Kuaishou ad SDK's native ad (com.kwad.sdk.api.KsNativeAd), which no registry serves.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * A single-image native ad (material type 2) that opens a landing page (interaction type 2). The app draws
 * it; the SDK reports when it is shown and tapped.
 */
public final class KsNativeAd {
    /** Where the stand-in's ad image lives; a load failure is left to the image loader. */
    static final String IMAGE_URL = "https://ad.example/placeholder.png";

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsNativeAd() {
    }

    public int getMaterialType() {
        return 2;
    }

    public int getInteractionType() {
        return 2;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage(IMAGE_URL));
    }

    /**
     * Reports the ad shown once the container is laid out, and a tap on any of clickViews as a click.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            AdInteractionListener listener) {
        for (View view : clickViews) {
            // A tap only reports onAdClicked; unlike the Kuaishou SDK, nothing opens the ad's
            // landing page.
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        container.post(() -> listener.onAdShow(this));
    }

    /** Landing-page ads download nothing, so the listener is never called. */
    public void setDownloadListener(KsAppDownloadListener listener) {
    }
}
