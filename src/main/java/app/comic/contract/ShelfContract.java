/*
 * Each call returns an RxJava Observable. The follow changes reply with a Bean of String, and the
 * batch form takes all ids in one string.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

/**
 * The user's bookshelf: a paged list, and follow or unfollow by comic id.
 */
public interface ShelfContract {
    Observable<Bean<Page>> getMyComics(int page, int limit);

    Observable<Bean<String>> unfollowComic(String work_id);

    Observable<Bean<String>> batchUnfollowComics(String word_ids);

    Observable<Bean<String>> followComic(String work_id);
}
