package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * A paged list of recommend entries. Errors use onError2.
 */
public interface TaskViewModel {
	void onBannerList(Bean<List<BannerInfo>> bean);

	void onError2(Throwable e);
}
