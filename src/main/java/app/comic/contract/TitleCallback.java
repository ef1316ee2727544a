/*
 * Two plain-string callbacks, onTitle and onDescription, with no error path.
 */
package app.comic.contract;

public interface TitleCallback {
	void onTitle(String title);
	void onDescription(String description);
}
