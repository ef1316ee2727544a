/*
 * Builds the catalog dialog in code. A white vertical layout holds a title text above a
 * RecyclerView half the screen tall, inside a full-width ActionCallback at the bottom. The host
 * fills it with setComic and setChapterList, marks the chapter being read with the adapter's
 * setSelected, and then reads previousChapter and nextChapter, which step one position from that
 * mark. Several methods are plain aliases of one another. The adapter's data list is what every
 * lookup scans.
 */
package com.evranix.comic.mvvm.view.helper;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.view.adapter.ComicAdapter;

import java.util.List;

import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.dialog.ActionCallback;
import app.ui.binding.ChapterItemBinding;

/**
 * A comic's whole chapter list (the catalog) in a bottom dialog, used by the details screen and
 * the reader. The adapter's selected row is the chapter being read; previous and next are taken
 * from it.
 */
public final class ChapterListHelper {

    /**
     * The catalog rows. A tap goes to onItemClickListener; the host opens the chapter.
     */
    public static final class ChapterAdapter extends ComicAdapterBase<ChapterItemBinding, ChapterList> {

        /**
         * A position, not a chapter id; -1 means none.
         */
        public int selectedPosition = -1;

        public ChapterAdapter(Context context) {
            super(context);
        }

        @Override
        public ChapterItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ChapterItemBinding.inflate(inflater, parent, false);
        }

        @Override
        public void bind(ChapterItemBinding binding, ChapterList item, int position) {
            // Only the row whose position equals selectedPosition is drawn as selected;
            // ComicAdapter.bindChapter picks the colours.
            ComicAdapter.bindChapter(binding, item, position == selectedPosition);
        }

        /**
         * Marks the chapter at position as the one being read and redraws the old and new rows.
         */
        public void setSelected(int position) {
            // Both rows are redrawn so the old one loses the mark. Example: moving from 4 to 5
            // notifies 4 and 5, moving from -1 to 5 notifies only 5, and moving to -1 notifies
            // only the old row.
            int old = selectedPosition;
            selectedPosition = position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }

        public void setSelectedPosition(int position) {
            setSelected(position);
        }
    }

    public final ActionCallback dialog;

    /**
     * Created once in the constructor; getAdapter and chapterAdapter both return this same
     * instance.
     */
    private final ChapterAdapter adapter;

    private final TextView title;

    public ChapterListHelper(Activity activity) {
        adapter = new ChapterAdapter(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.color.white);
        title = new TextView(activity);
        title.setPadding(32, 32, 32, 32);
        title.setText(R.string.details_catalog);
        content.addView(title);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list is given half the display height in pixels whatever the chapter count, for
        // example 1000 on a display 2000 pixels tall.
        content.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels / 2);
        dialog = new ActionCallback(activity, content, Gravity.BOTTOM);
        dialog.setFullWidth(true, false);
    }

    /**
     * The comic's title heads the list.
     */
    public void setComic(Comic comic) {
        // A null comic keeps the current title, which starts as the catalog string.
        if (comic != null) {
            title.setText(comic.title);
        }
    }

    public void setChapterList(List<ChapterList> chapters) {
        adapter.setData(chapters);
    }

    public void setChapters(List<ChapterList> chapters) {
        setChapterList(chapters);
    }

    public ChapterAdapter getAdapter() {
        return adapter;
    }

    public ChapterAdapter chapterAdapter() {
        return adapter;
    }

    /**
     * The position of the chapter with this id, or -1 when it is not in the list.
     */
    public int getChapterIndex(String chapterId) {
        // A linear scan in which the first match wins. The row's chapter_id is compared with
        // equals, so a null chapterId matches no row.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).chapter_id.equals(chapterId)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(String chapterId) {
        return getChapterIndex(chapterId);
    }

    public int positionOf(String chapterId) {
        return getChapterIndex(chapterId);
    }

    /**
     * The chapter before the selected one, or null at the first chapter.
     */
    public ChapterList previousChapter() {
        // Example: with nothing selected (-1) i is -2, and with row 0 selected i is -1; both give
        // null.
        int i = adapter.selectedPosition - 1;
        return i >= 0 && i < adapter.data.size() ? adapter.data.get(i) : null;
    }

    /**
     * The chapter after the selected one, or null at the last chapter.
     */
    public ChapterList nextChapter() {
        // Example: with nothing selected (-1) i is 0, so the first chapter comes back; with the
        // last row selected i equals the size and the result is null.
        int i = adapter.selectedPosition + 1;
        return i >= 0 && i < adapter.data.size() ? adapter.data.get(i) : null;
    }

    public ChapterList getPrevChapter() {
        return previousChapter();
    }

    public ChapterList getNextChapter() {
        return nextChapter();
    }

    /**
     * The same dialog built in the constructor is shown on every call.
     */
    public void show() {
        dialog.show();
    }
}
