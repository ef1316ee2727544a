/*
 * Declares the comic endpoints as Retrofit methods: ad-based and paid chapter unlocking, liked
 * comics, comic detail, search recommendations, paged search, chapter list and chapter detail.
 * Each method returns a cold Observable of the server's Bean wrapper, so no request goes out until
 * something subscribes.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface ComicApi {


    /**
     * The int type is sent as its decimal text in the form body next to chapter_id.
     */
    @FormUrlEncoded
    @POST("watch_ad_unlock_chapter")
    Observable<Bean<Integer>> watchAdUnlockChapter(@Field("chapter_id") String chapterId, @Field("type") int type);

    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();

    @FormUrlEncoded
    @POST("comic/chapter_buy")
    Observable<Bean<Object>> buyChapter(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

    @FormUrlEncoded
    @POST("comic/detail")
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String workId);

    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> searchRecommend();

    /**
     * The payload arrives as a raw String rather than a parsed model, so the caller decides how to
     * read it.
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_list")
    Observable<Bean<String>> getChapterList(@Field("work_id") String workId);

    @FormUrlEncoded
    @POST("search")
    Observable<Bean<Page>> searchComics(@Field("value") String value, @Field("page") int page, @Field("limit") int limit);

    /**
     * Like the chapter list, this returns a String body, and both work_id and chapter_id are
     * needed to pick the chapter.
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_detail")
    Observable<Bean<String>> getChapterDetail(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

}
