/*
 * Declares the shelf endpoints for listing the user's comics page by page and for following or
 * unfollowing comics one at a time or in a batch.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface ShelfApi {


    @FormUrlEncoded
    @POST("comic/my_comic")
    Observable<Bean<Page>> getMyComics(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("comic/unfollow")
    Observable<Bean<String>> unfollowComic(@Field("work_id") String workId);

    /**
     * The whole collection of ids travels as a single string in the word_ids field, and its format
     * is left to the caller.
     */
    @FormUrlEncoded
    @POST("comic/batch_unfollow")
    Observable<Bean<String>> batchUnfollowComics(@Field("word_ids") String workIds);

    /**
     * Follow and unfollow both send only work_id and return a String payload.
     */
    @FormUrlEncoded
    @POST("comic/follow")
    Observable<Bean<String>> followComic(@Field("work_id") String workId);
}
