/*
 * On every scroll event, passes the reading list's first visible item position to the activity's
 * showChapterContent, with true as the second argument.
 */
package app.comic.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates chapter content while scrolling.
 */
public final class ComicReadScrollListener extends RecyclerView.OnScrollListener {

    public final ComicReadActivityV2 activity;

    public ComicReadScrollListener(ComicReadActivityV2 comicReadActivityV2) {
        this.activity = comicReadActivityV2;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            super.onScrolled(recyclerView, dx, dy);
            // The layout manager is read from the activity on each call. Until it is set,
            // scrolling does nothing.
            LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
            if (linearLayoutManager != null) {
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no item
                // is visible, and that value is passed on unchanged.
                this.activity.showChapterContent(linearLayoutManager.findFirstVisibleItemPosition(), true);
            }
        } catch (Exception e) {
            // Any exception from the update is caught and discarded, so a failure never stops
            // scrolling.
            e.getMessage();
        }
    }

}
