/*
 * All four methods return void, so nothing loaded comes back through these calls. Both preloads
 * take the same pair of ids as loadChapter.
 */
package app.comic.contract;

/**
 * The reader's chapter loader. The three chapter loads take the work id and the chapter id;
 * loadUnlockTimes takes a chapter id and a count.
 */
public interface ReadViewModel {
	void preloadNext(String workId, String chapterId);
	void preloadPrevious(String workId, String chapterId);
	void loadUnlockTimes(String chapterId, int count);
	void loadChapter(String workId, String chapterId);
}
