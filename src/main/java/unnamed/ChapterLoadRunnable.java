package unnamed;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2$1;

import app.comic.contract.FormListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The callback must be a ComicReadActivityV2$1. Both ids pass the same work and chapter ids to the
 * form listener of its outer activity. They differ only in calling onPassword or onUsername.
 */
public final class ChapterLoadRunnable implements Runnable {
    public final int id;
    public final Object callback;

    public ChapterLoadRunnable(int i, Object obj) {
        this.id = i;
        this.callback = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                FormListener formListener = ComicReadActivityV2.getFormListener(((ComicReadActivityV2$1) this.callback).this$0);
                String work_id = ((ComicReadActivityV2$1) this.callback).val$chapter.getWork_id();
                Intrinsics.checkNotNull(work_id);
                String chapter_id = ((ComicReadActivityV2$1) this.callback).val$chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id);
                // The work id is passed before the chapter id, and both ids keep that order.
                formListener.onPassword(work_id, chapter_id);
                return;
            case 1:
                FormListener formListener2 = ComicReadActivityV2.getFormListener(((ComicReadActivityV2$1) this.callback).this$0);
                String work_id2 = ((ComicReadActivityV2$1) this.callback).val$chapter.getWork_id();
                Intrinsics.checkNotNull(work_id2);
                String chapter_id2 = ((ComicReadActivityV2$1) this.callback).val$chapter.getChapter_id();
                Intrinsics.checkNotNull(chapter_id2);
                formListener2.onUsername(work_id2, chapter_id2);
                return;
            default:
                throw null;
        }
    }
}
