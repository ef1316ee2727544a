/*
 * Reacts to a reward video launched from the comic details screen. When the ad page closes or
 * playback fails, it opens the reader at the stored chapter, and when playback starts it shows a
 * long toast.
 */
package app.comic.ui.listeners;

import android.widget.Toast;

import app.ads.StringUtils;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final ComicDetailsActivity activity;
    /**
     * The chapter to open afterwards. A negative value means no chapter is opened.
     */
    public final int chapterIndex;

    public RewardVideoListener(ComicDetailsActivity comicDetailsActivity, int i) {
        this.activity = comicDetailsActivity;
        this.chapterIndex = i;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onPageDismiss() {
        int i = this.chapterIndex;
        // The chapter opens on dismissal whether or not a reward was verified, since
        // onRewardVerify does nothing.
        if (i >= 0) {
            ComicDetailsActivity comicDetailsActivity = this.activity;
            comicDetailsActivity.openChapterReader(i);
        }
    }

    @Override
    public final void onRewardStepVerify(int i, int i2) {
    }

    @Override
    public final void onRewardVerify() {
    }

    @Override
    public final void onVideoPlayError(int i, int i2) {
        int i3 = this.chapterIndex;
        // A play error opens the same chapter, so a failed video still leads to the reader.
        if (i3 >= 0) {
            ComicDetailsActivity comicDetailsActivity = this.activity;
            comicDetailsActivity.openChapterReader(i3);
        }
    }

    @Override
    public final void onVideoPlayStart() {
        ComicDetailsActivity comicDetailsActivity = this.activity;
        Objects.requireNonNull(comicDetailsActivity);
        String string = this.activity.getString(2131689504);
        String message = string != null ? StringUtils.convert(string, "") : "";
        // An empty converted message, which includes a null resource string, shows no toast.
        if (Intrinsics.areEqual(message, "")) {
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG, and it is set again below along with the text.
        Toast makeText = Toast.makeText(comicDetailsActivity, message, 1);
        Intrinsics.checkNotNullExpressionValue(makeText, "toast");
        makeText.setDuration(1);
        makeText.setText(message);
        makeText.show();
    }

    @Override
    public final void onVideoPlayEnd() {
    }

    @Override
    public final void onVideoSkipToEnd(long j) {
    }
}
