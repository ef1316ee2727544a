package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.bean.Bean;

/**
 * Has six abstract methods. Failures use onError2, and unlock counts arrive as Bean of Integer.
 */
public interface ChapterCallback {
	void onChapter(Bean<ChapterDetails> chapter);
	void onSaved(Bean<Object> result);
	void onUnlockTimes(Bean<Integer> size);
	void onError2(Throwable t);
	void onChapterLoaded(Bean<ChapterDetails> chapter);
	void onPrevious(Bean<ChapterDetails> chapter);
}
