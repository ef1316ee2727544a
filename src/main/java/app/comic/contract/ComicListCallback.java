/*
 * Holds a single no-argument callback, onLoaded, which carries no data and has no error path.
 */
package app.comic.contract;

public interface ComicListCallback {
	void onLoaded();
}
