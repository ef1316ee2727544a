/*
 * The constructor ignores its activity argument and no field is kept, so every instance behaves
 * the same.
 */
package app.common.module.ui.ad.listener;

import android.app.Activity;

import com.kwad.sdk.api.KsAppDownloadListener;

/**
 * Download listener of an ad whose tap installs an app (interaction type 1), set by the screen
 * that shows the ad (the activity). The SDK reports the download through it; the app takes no
 * action on it.
 */
public final class AppDownloadListener implements KsAppDownloadListener {
    public AppDownloadListener(Activity activity) {
    }
}
