/*
 * Reacts to a tap on the splash native ad by setting adShown and cancelling the activity's
 * countdown, so a cancelled countdown no longer reaches its onFinish.
 */
package app.comic.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;
import com.evranix.comic.mvvm.view.activity.SplashRotationActivity;

/**
 * 开屏广告交互监听
 *
 * onAdClicked 标记 adShown=true 并取消倒计时。handleDownloadDialog 始终返回 false（不拦截下载确认）。
 */
public final class SplashAdInteractionListener implements KsNativeAd.AdInteractionListener {
    public final SplashRotationActivity activity;

    public SplashAdInteractionListener(SplashRotationActivity activity) { this.activity = activity; }

    @Override
    public void onAdClicked(View view, KsNativeAd ad) {
        activity.adShown = true;
        // A null timer is skipped; the tap still sets adShown.
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
    }

    /**
     * Showing the ad and the download tips dialog change no state here.
     */
    @Override public void onAdShow(KsNativeAd ad) { }
    @Override public void onDownloadTipsDialogShow() { }
    @Override public void onDownloadTipsDialogDismiss() { }
    @Override public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) { return false; }
}
