/*
 * The view model is read from the activity each time run is called, not when the runnable is
 * built, so whatever model the activity holds at that moment is used. Both ids must be non-null. A
 * null work or chapter id makes Intrinsics.checkNotNull throw a NullPointerException, and then no
 * preload is requested.
 */
package com.evranix.comic.mvvm.view.activity;

import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.comic.contract.ReadViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a chapter bought from the reader. Both ids pass the chapter's work and chapter ids to
 * the reader's view model. They differ only in calling preloadPrevious or preloadNext.
 */
public final class ChapterLoadRunnable implements Runnable {
    /**
     * 0 requests the previous chapter and 1 the next; any other value throws when run.
     */
    public final int id;
    public final ComicReadActivityV2 activity;
    public final ChapterList chapter;

    public ChapterLoadRunnable(int i, ComicReadActivityV2 activity, ChapterList chapter) {
        this.id = i;
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ReadViewModel readViewModel = this.activity.readViewModel;
                String work_id = this.chapter.getWork_id();
                // The work id is checked before the chapter id, so a null work id fails first.
                Intrinsics.checkNotNull(work_id);
                String chapter_id = this.chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id);
                readViewModel.preloadPrevious(work_id, chapter_id);
                return;
            case 1:
                ReadViewModel readViewModel2 = this.activity.readViewModel;
                String work_id2 = this.chapter.getWork_id();
                Intrinsics.checkNotNull(work_id2);
                String chapter_id2 = this.chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id2);
                readViewModel2.preloadNext(work_id2, chapter_id2);
                return;
            default:
                // Throwing null raises a NullPointerException for an unknown id.
                throw null;
        }
    }
}
