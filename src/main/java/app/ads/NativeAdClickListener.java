/*
 * Gives the native pop-up ads an interaction listener whose callbacks all have empty bodies. The
 * only behaviour that reaches the SDK is the false answer of handleDownloadDialog.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/**
 * Interaction listener of the native ad pop-ups (NativeAdHelper). The SDK opens the ad on a tap;
 * the app takes no action on the callbacks and lets the SDK confirm downloads itself.
 */
public final class NativeAdClickListener implements KsNativeAd.AdInteractionListener {
    @Override
    public void onAdClicked(View view, KsNativeAd ad) {
    }

    @Override
    public void onAdShow(KsNativeAd ad) {
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
        // The listener passed in is never invoked by this method.
        return false;
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }
}
