package app.comic.contract;

/**
 * The reader's chapter loader. Every method takes the String work id first. Only loadUnlockTimes
 * passes an int.
 */
public interface ReadViewModel {
	void preloadNext(String workId, String chapterId);
	void preloadPrevious(String workId, String chapterId);
	void loadUnlockTimes(String chapterId, int count);
	void loadChapter(String workId, String chapterId);
}
