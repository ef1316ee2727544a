/*
 * Four reader notifications: a page change with token, total and name, then close, title and
 * index.
 */
package app.comic.contract;

public interface ReaderListener {
	void onPageChanged(String token, int total, String name);
	void onClose();
	void onTitle(String title);
	void onIndex(int index);
}
