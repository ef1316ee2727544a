/*
 * Implemented by a tab's host to react to each scroll step.
 */
package app.comic.main.mvvm.view.listener;

/**
 * Told how far a home tab has scrolled: the banner's bottom edge and the scroll offset.
 */
public interface ScrollListener {
	void onScrolled(int bannerBottom, int scrollY);
}
