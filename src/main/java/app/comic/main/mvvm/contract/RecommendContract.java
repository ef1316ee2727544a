/*
 * Banners and sections arrive through separate callbacks, each wrapped in Bean, so a tab may fill
 * one part before the other. onError reports a failure.
 */
package app.comic.main.mvvm.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * A home tab (recommend or hot): its banners and its recommend sections.
 */
public interface RecommendContract {
	void onBannersLoaded(Bean<List<BannerInfo>> bean);

	void onRecommendsLoaded(Bean<List<Recommend>> bean);

	void onError(Throwable e);
}
