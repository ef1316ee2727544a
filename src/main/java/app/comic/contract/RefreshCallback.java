/*
 * Holds a single no-argument onRefresh notice, with no result or error path.
 */
package app.comic.contract;

public interface RefreshCallback {
	void onRefresh();
}
