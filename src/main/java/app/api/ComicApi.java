package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import u2188.u1d6f.u1fc8;

public interface ComicApi {


    @FormUrlEncoded
    @POST("watch_ad_unlock_chapter")
    u1fc8<Bean<Integer>> watchAdUnlockChapter(@Field("chapter_id") String chapterId, @Field("type") int type);

    @POST("comic/like")
    u1fc8<Bean<List<Comic>>> getLikedComics();

    @FormUrlEncoded
    @POST("comic/chapter_buy")
    u1fc8<Bean<Object>> buyChapter(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

    @FormUrlEncoded
    @POST("comic/detail")
    u1fc8<Bean<Comic>> getComicDetail(@Field("work_id") String workId);

    @POST("search_recommend")
    u1fc8<Bean<List<BannerInfo>>> searchRecommend();

    /**
     * Typed as Bean<String>, unlike the other comic endpoints, which return bean types.
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_list")
    u1fc8<Bean<String>> getChapterList(@Field("work_id") String workId);

    @FormUrlEncoded
    @POST("search")
    u1fc8<Bean<Page>> searchComics(@Field("value") String value, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v/comic/chapter_detail")
    u1fc8<Bean<String>> getChapterDetail(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

}
