/*
 * page and limit select which slice of the section's comics is requested.
 */
package app.comic.main.mvvm.contract;

/**
 * Loads one page of a recommend section's list (its id as the home sections give it).
 */
public interface RecommendListViewModel {
	void loadPage(String id, int page, int limit);
}
