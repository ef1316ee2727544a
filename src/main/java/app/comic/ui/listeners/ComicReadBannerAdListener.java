/*
 * Shows the first loaded Kwad feed ad as a banner on the reading screen. The ad's view replaces
 * the contents of adContainer, an analytics event is logged and the close icon is made visible.
 * Then lyAd is animated to full opacity and shifted up by a quarter of its height.
 */
package app.comic.ui.listeners;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.List;

import app.ads.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class ComicReadBannerAdListener implements KsLoadManager.FeedAdListener {
    public final ComicReadActivityV2 activity;

    public ComicReadBannerAdListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list leaves the screen untouched, so no event is logged and the close
        // icon keeps its current visibility.
        if (list != null && !list.isEmpty()) {
            // Only the first ad is used; any further ads in the list are dropped.
            KsFeedAd ksFeedAd = list.get(0);
            ComicReadActivityV2 comicReadActivityV2 = this.activity;
            View feedView = ksFeedAd.getFeedView(comicReadActivityV2);
            // Clearing the container first keeps a repeat load from stacking a second ad view on
            // the old one.
            this.activity.getBinding().adContainer.removeAllViews();
            this.activity.getBinding().adContainer.addView(feedView);
            Analytics.logEvent("readBannerAd");
            ImageView imageView = this.activity.getBinding().ivAdClose;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivAdClose");
            // 0 is View.VISIBLE, so the close icon appears only once an ad is actually in place.
            imageView.setVisibility(0);
            // Posting defers the animation until after the pending layout pass, so lyAd's height
            // is measured rather than possibly zero.
            this.activity.getBinding().lyAd.post(new Runnable() {
                @Override
                public final void run() {
                    ViewPropertyAnimator animator = ComicReadBannerAdListener.this.activity.getBinding().lyAd.animate().alpha(1.0f);
                    FrameLayout frameLayout = ComicReadBannerAdListener.this.activity.getBinding().lyAd;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lyAd");
                    // Integer division: a height of 200 px gives a shift of -50, and 203 px also
                    // gives -50.
                    animator.translationY(-(frameLayout.getHeight() / 4)).start();
                }
            });
        }
    }

    @Override
    public void onError(int code, String s) {
        // Load errors leave the banner area as it is; only a null message makes the Kotlin check
        // throw.
        Intrinsics.checkNotNullParameter(s, "s");
    }

}
