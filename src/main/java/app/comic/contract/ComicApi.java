package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

/**
 * Every method returns an Observable with its result wrapped in Bean, including the Integer count
 * from queryCount.
 */
public interface ComicApi
{
    Observable<Bean<Integer>> queryCount(String token, int size);

    Observable<Bean<List<Comic>>> getComicList();

    Observable<Bean<Comic>> getComic(String comicId);

    Observable<Bean<List<BannerInfo>>> getBannerList();

    Observable<Bean<String>> getComicUrl(String token);

    Observable<Bean<Page>> getPage(String token, int start, int index);

    Observable<Bean<String>> fetchKey(String token, String text);
}
