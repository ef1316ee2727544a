/*
 * Each page arrives as a Bean wrapping a BannerInfo list; failures arrive as the raw Throwable.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * Shows the pages of a recommend section's list (RecommendListViewModel loads them). Errors use
 * onError2.
 */
public interface RecommendListView {
	void onBannerList(Bean<List<BannerInfo>> bean);

	void onError2(Throwable e);
}
