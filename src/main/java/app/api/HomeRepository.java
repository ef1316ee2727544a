/*
 * Backs the home-service contract with a Retrofit proxy of HomeApi that is built in the
 * constructor. Callers get back the endpoint's Observable unchanged, so subscribing and threading
 * are left to them.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Category;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.HomeService;
import io.reactivex.Observable;

/**
 * Forwards each HomeService method to HomeApi with the same arguments in the same
 * order.
 */
public final class HomeRepository extends BaseService implements HomeService {
    /**
     * Final and assigned only in the constructor, so every method sees the same proxy for the life
     * of the repository.
     */
    public final HomeApi api;

    public HomeRepository() {
        // Each new HomeRepository asks Retrofit for its own proxy instead of sharing one.
        this.api = BaseApplication.getRetrofit().create(HomeApi.class);
    }

    @Override
    public Observable<Bean<Page>> getFreeBooks(int page, int limit) {
        return api.getFreeBooks(page, limit);
    }

    @Override
    public Observable<Bean<List<Recommend>>> getHomeRecommend(int plat) {
        return api.getHomeRecommend(plat);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getRecommendList(String id, int page, int limit) {
        return api.getRecommendList(id, page, limit);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBanners(int plat) {
        return api.getBanners(plat);
    }

    /**
     * The int parameters go through in the declared order (id, free, status, hot, page, limit),
     * and this order must match HomeApi's.
     */
    @Override
    public Observable<Bean<Page>> getCategoryDetail(int id, int free, int status, int hot, int page, int limit) {
        return api.getCategoryDetail(id, free, status, hot, page, limit);
    }

    @Override
    public Observable<Bean<List<Category>>> getCategories() {
        return api.getCategories();
    }
}
