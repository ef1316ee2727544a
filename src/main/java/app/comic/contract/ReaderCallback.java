/*
 * onPage passes a token string with two ints, and onReset takes no arguments.
 */
package app.comic.contract;

public interface ReaderCallback {
	void onPage(String token, int total, int page);
	void onReset();
}
