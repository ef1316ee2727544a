/*
 * Holds a single callback that passes one notice string, with no error path.
 */
package app.comic.contract;

public interface NoticeCallback {
	void onNotice(String notice);
}
