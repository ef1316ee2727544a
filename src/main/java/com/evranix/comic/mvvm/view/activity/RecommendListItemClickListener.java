/*
 * Turns a tap on a tag card into opening ComicDetailsActivity. The binding and the item are cast
 * to their card and banner types and checked for null, and only the book id is forwarded through
 * Navigator.
 */
package com.evranix.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.evranix.comic.mvvm.model.bean.BannerInfo;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.navigation.Navigator;
import app.ui.binding.TagCardBinding;

// Opens the comic details page for the tapped list entry
public final class RecommendListItemClickListener implements ComicAdapterBase.OnItemClickListener {

    @Override
    public void onItemClick(View v, Object binding, Object data, int pos) {
        TagCardBinding tagCardBinding = (TagCardBinding) binding;
        BannerInfo bannerInfo = (BannerInfo) data;
        // The casts run first, so an item of another type fails with ClassCastException before
        // these checks run; a null binding or item throws here.
        Intrinsics.checkNotNullParameter(tagCardBinding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
        // Only the book ID is passed, under the "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id", bannerInfo.getBookId());
        Navigator.navigate(ComicDetailsActivity.class, bundle);
    }
}
