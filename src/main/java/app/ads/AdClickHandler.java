/*
 * Turns a tap on a banner or an ad into navigation. Every path ends in Navigator.start with a
 * Bundle: ComicDetailsActivity keyed by "id", or WebViewActivity keyed by "url" with an empty
 * "title". The three-argument handleClick takes the same path as the one-argument form.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.evranix.comic.mvvm.model.bean.AD;
import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.evranix.comic.mvvm.view.activity.WebViewActivity;

import app.bootstrap.core.navigation.Navigator;

/**
 * Opens what a tapped banner or ad points at: a comic's details (its book id) or else a web page
 * (its url).
 */
public final class AdClickHandler {

    private AdClickHandler() {
    }

    /**
     * A banner has no url branch. It always opens ComicDetailsActivity with whatever getBookId
     * returns.
     */
    public static void handle(BannerInfo banner) {
        openComic(banner.getBookId());
    }

    public static void handleClick(AD ad) {
        // The book id wins over the url, so an ad with both opens the comic. An ad with neither
        // opens nothing.
        if (!TextUtils.isEmpty(ad.bookId)) {
            openComic(ad.bookId);
        } else if (!TextUtils.isEmpty(ad.url)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", ad.url);
            Navigator.start(WebViewActivity.class, bundle);
        }
    }

    /**
     * The reader's form: from names the ad's place and comicId the comic being read; the ad opens
     * as any other.
     */
    public static void handleClick(AD ad, String from, String comicId) {
        handleClick(ad);
    }

    private static void openComic(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Navigator.start(ComicDetailsActivity.class, bundle);
    }
}
