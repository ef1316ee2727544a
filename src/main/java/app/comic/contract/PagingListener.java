/*
 * onPageChanged and onPageRange share an (int, int) signature, and onKeyword passes a string.
 */
package app.comic.contract;

public interface PagingListener {
	void onPageChanged(int token, int total);
	void onKeyword(String keyword);
	void onPageRange(int token, int total);
}
