package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import app.call.ApiCall;

import java.util.List;

/**
 * Every method returns an ApiCall with its result wrapped in Bean, including the Integer count
 * from queryCount.
 */
public interface ComicApi
{
    ApiCall<Bean<Integer>> queryCount(String token, int size);

    ApiCall<Bean<List<Comic>>> getComicList();

    ApiCall<Bean<Comic>> getComic(String comicId);

    ApiCall<Bean<List<BannerInfo>>> getBannerList();

    ApiCall<Bean<String>> getComicUrl(String token);

    ApiCall<Bean<Page>> getPage(String token, int start, int index);

    ApiCall<Bean<String>> fetchKey(String token, String text);
}
