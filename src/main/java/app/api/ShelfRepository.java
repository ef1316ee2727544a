/*
 * Implements the shelf contract by passing each argument straight to ShelfApi and returning its
 * Observable. Batch unfollow gets the caller's id string exactly as given, with no splitting or
 * validation.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.ShelfContract;
import io.reactivex.Observable;

public final class ShelfRepository extends BaseService implements ShelfContract {

    /**
     * The proxy is built while the field initialiser runs, so every ShelfRepository holds its own
     * Retrofit proxy.
     */
    public final ShelfApi api = BaseApplication.getRetrofit().create(ShelfApi.class);

    @Override
    public Observable<Bean<Page>> getMyComics(int page, int limit) {
        return api.getMyComics(page, limit);
    }

    @Override
    public Observable<Bean<String>> unfollowComic(String work_id) {
        return api.unfollowComic(work_id);
    }

    /**
     * The string is forwarded unchanged, so callers must already have it in the form the endpoint
     * expects.
     */
    @Override
    public Observable<Bean<String>> batchUnfollowComics(String word_ids) {
        return api.batchUnfollowComics(word_ids);
    }

    @Override
    public Observable<Bean<String>> followComic(String work_id) {
        return api.followComic(work_id);
    }
}
