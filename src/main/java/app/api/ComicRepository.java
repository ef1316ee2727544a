package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.ComicApi;
import u2188.u1d6f.u1fc8;

/**
 * The contract names differ from the endpoint names, and each method forwards to app.api.ComicApi
 * unchanged.
 */
public final class ComicRepository extends BaseService implements ComicApi {

    /**
     * Fully qualified because the implemented app.comic.contract.ComicApi shares the simple name.
     */
    public final app.api.ComicApi api = BaseApplication.getRetrofit().create(app.api.ComicApi.class);

    @Override
    public u1fc8<Bean<Integer>> queryCount(String chapterId, int type) {
        // queryCount maps to watchAdUnlockChapter, fetchKey to getChapterDetail, and getComicUrl
        // to getChapterList.
        return api.watchAdUnlockChapter(chapterId, type);
    }

    @Override
    public u1fc8<Bean<List<Comic>>> getComicList() {
        return api.getLikedComics();
    }

    @Override
    public u1fc8<Bean<Comic>> getComic(String workId) {
        return api.getComicDetail(workId);
    }

    @Override
    public u1fc8<Bean<List<BannerInfo>>> getBannerList() {
        return api.searchRecommend();
    }

    @Override
    public u1fc8<Bean<String>> getComicUrl(String workId) {
        return api.getChapterList(workId);
    }

    @Override
    public u1fc8<Bean<Page>> getPage(String value, int page, int limit) {
        return api.searchComics(value, page, limit);
    }

    @Override
    public u1fc8<Bean<String>> fetchKey(String workId, String chapterId) {
        return api.getChapterDetail(workId, chapterId);
    }

}
