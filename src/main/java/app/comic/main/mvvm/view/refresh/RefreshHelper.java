/*
 * Two separate hooks let the host tell a page arrival from a removal.
 */
package app.comic.main.mvvm.view.refresh;

/**
 * The bookshelf's host hook: onRefresh after each page of the shelf arrived, refresh after
 * comics were removed from it.
 */
public interface RefreshHelper {
	void onRefresh();

	void refresh();
}
