/*
 * Delivers a Bean-wrapped Page and a Bean-wrapped BannerInfo list through separate callbacks, and
 * failures go to onError2.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface PageCallback {
	void onPage(Bean<Page> page);

	void onError2(Throwable t);

	void onBanners(Bean<List<BannerInfo>> banners);
}
