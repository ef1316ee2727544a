package com.evranix.comic.mvvm.view.activity;

import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.comic.contract.FormListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a chapter bought from the reader. Both ids pass the chapter's work and chapter ids to
 * the reader's form listener. They differ only in calling onPassword or onUsername.
 */
public final class ChapterLoadRunnable implements Runnable {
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
                FormListener formListener = this.activity.readViewModel;
                String work_id = this.chapter.getWork_id();
                Intrinsics.checkNotNull(work_id);
                String chapter_id = this.chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id);
                // The work id is passed before the chapter id, and both ids keep that order.
                formListener.onPassword(work_id, chapter_id);
                return;
            case 1:
                FormListener formListener2 = this.activity.readViewModel;
                String work_id2 = this.chapter.getWork_id();
                Intrinsics.checkNotNull(work_id2);
                String chapter_id2 = this.chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id2);
                formListener2.onUsername(work_id2, chapter_id2);
                return;
            default:
                throw null;
        }
    }
}
