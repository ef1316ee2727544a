/*
 * onContent passes three strings, and onSegment passes a token with three ints.
 */
package app.comic.contract;

public interface ContentCallback {
	void onContent(String title, String content, String token);
	void onSegment(String token, int index, int total, int page);
}
