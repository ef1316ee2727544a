/*
 * Screen-side callbacks; each method receives a server reply already wrapped in a Bean.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

/**
 * A list of the user's comics: each page, and the result of removing some of them.
 */
public interface CollectionView {
	void onPage(Bean<Page> page);

	void onDeleteResult(Bean<String> result);
}
