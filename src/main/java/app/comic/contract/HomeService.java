/*
 * Each call returns an RxJava Observable that wraps its data in a Bean. plat selects which banners
 * and sections come back, and page and limit page the book lists. getCategoryDetail filters by
 * category id using the int flags free, status and hot.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Category;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

/**
 * The home screen's data: banners and sections per plat, free books, categories and their comics.
 */
public interface HomeService {
    Observable<Bean<Page>> getFreeBooks(int page, int limit);

    Observable<Bean<List<Recommend>>> getHomeRecommend(int plat);

    Observable<Bean<List<BannerInfo>>> getRecommendList(String id, int page, int limit);

    Observable<Bean<List<BannerInfo>>> getBanners(int plat);

    Observable<Bean<Page>> getCategoryDetail(int id, int free, int status, int hot, int page, int limit);

    Observable<Bean<List<Category>>> getCategories();
}
