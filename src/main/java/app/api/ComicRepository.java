/*
 * Implements the comic contract interface by passing every argument unchanged to the matching
 * ComicApi endpoint and returning its Observable. The contract's method names differ from the
 * endpoint names, so a maintainer tracing a contract call has to follow the mapping in each
 * override.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.ComicApi;
import io.reactivex.Observable;

public final class ComicRepository extends BaseService implements ComicApi {

    /**
     * Fully qualified because the implemented contract interface also has the simple name
     * ComicApi.
     */
    public final app.api.ComicApi api = BaseApplication.getRetrofit().create(app.api.ComicApi.class);

    /**
     * queryCount maps to the watch_ad_unlock_chapter endpoint, passing chapterId and type in that
     * order.
     */
    @Override
    public Observable<Bean<Integer>> queryCount(String chapterId, int type) {
        return api.watchAdUnlockChapter(chapterId, type);
    }

    /**
     * getComicList maps to the liked-comics endpoint, which takes no arguments.
     */
    @Override
    public Observable<Bean<List<Comic>>> getComicList() {
        return api.getLikedComics();
    }

    @Override
    public Observable<Bean<Comic>> getComic(String workId) {
        return api.getComicDetail(workId);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBannerList() {
        return api.searchRecommend();
    }

    /**
     * getComicUrl maps to the chapter-list endpoint, so its String is that endpoint's raw body.
     */
    @Override
    public Observable<Bean<String>> getComicUrl(String workId) {
        return api.getChapterList(workId);
    }

    @Override
    public Observable<Bean<Page>> getPage(String value, int page, int limit) {
        return api.searchComics(value, page, limit);
    }

    /**
     * fetchKey maps to the chapter-detail endpoint and returns its raw String body.
     */
    @Override
    public Observable<Bean<String>> fetchKey(String workId, String chapterId) {
        return api.getChapterDetail(workId, chapterId);
    }

}
