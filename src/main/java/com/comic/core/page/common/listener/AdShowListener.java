/*
 * Receives native ad load results and forwards each loaded batch to NativeAdHelper.loadNativeAd,
 * together with the activity given at construction; load errors are dropped.
 */
package com.comic.core.page.common.listener;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import app.ads.NativeAdHelper;

/**
 * Native ad results for the free screen: the ads go to NativeAdHelper; errors are ignored.
 */
public final class AdShowListener implements KsLoadManager.NativeAdListener {
    /**
     * The activity the ads belong to, passed along on every later load callback.
     */
    public final Activity activity;

    public AdShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        NativeAdHelper.loadNativeAd(activity, list, null);
    }

    @Override
    public void onError(int code, String message) {
    }
}
