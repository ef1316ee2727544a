/*
 * Turns the reader's SpringLayout pull gestures into chapter changes: refresh takes the previous
 * chapter with direction -1, load-more the next with direction 1. The matching preload in
 * readViewModel runs only when handleChapterClick returns true and the chapter has both a work id
 * and a chapter id; when no neighbour chapter exists, a toast is shown instead.
 */
package app.comic.ui.listeners;

import com.evranix.comic.mvvm.model.bean.ChapterList;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import app.ads.StringUtils;
import app.ads.ToastUtils;

/**
 * 上下章切换监听
 *
 * 下拉刷新 → 上一章，加载更多 → 下一章。
 * 章节为空时提示，有目标章节时正常跳转。
 */
public final class ChapterNavListener implements SpringLayout.OnRefreshLoadMoreListener {
    public final ComicReadActivityV2 activity;

    public ChapterNavListener(ComicReadActivityV2 activity) { this.activity = activity; }

    @Override
    public void onRefresh() {
        // 切换到上一章
        ChapterList prev = activity.chapterManager != null ? activity.chapterManager.getPrevChapter() : null;
        if (prev != null) {
            if (activity.handleChapterClick(prev, -1)) {
                String workId = prev.getWork_id();
                if (workId != null) {
                    String chapterId = prev.getChapter_id();
                    if (chapterId != null) {
                        activity.readViewModel.preloadPrevious(workId, chapterId);
                    }
                }
            }
        } else {
            // A null string from this resource id becomes "" before the toast.
            String message = activity.getString(2131690182);
            ToastUtils.show(activity, message != null ? StringUtils.valueOrDefault(message, "") : "");
        }
    }

    @Override
    public void onLoadMore() {
        // 切换到下一章
        ChapterList next = activity.chapterManager != null ? activity.chapterManager.getNextChapter() : null;
        if (next != null) {
            if (activity.handleChapterClick(next, 1)) {
                String workId = next.getWork_id();
                if (workId != null) {
                    String chapterId = next.getChapter_id();
                    if (chapterId != null) {
                        activity.readViewModel.preloadNext(workId, chapterId);
                    }
                }
            }
        } else {
            // Same fallback as onRefresh, with a different string resource for the missing next
            // chapter.
            String message = activity.getString(2131690181);
            ToastUtils.show(activity, message != null ? StringUtils.valueOrDefault(message, "") : "");
        }
    }
}
