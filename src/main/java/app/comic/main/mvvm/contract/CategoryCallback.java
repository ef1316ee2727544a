/*
 * Implemented by the category screen. onCategories and onComicList receive results wrapped in
 * Bean, and onError receives a failure of either request.
 */
package app.comic.main.mvvm.contract;

import com.evranix.comic.mvvm.model.bean.Category;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * The category screen: the categories, then each page of comics of the chosen filters.
 */
public interface CategoryCallback {
	void onCategories(Bean<List<Category>> bean);

	void onComicList(Bean<Page> bean);

	void onError(Throwable e);
}
