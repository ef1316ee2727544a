/*
 * Retrofit declaration of a paged welfare video list. It posts page and limit as form fields and
 * returns a Bean of String.
 */
package app.api;

import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface VideoApi {
    @FormUrlEncoded
    @POST("welfare/video/list")
    Observable<Bean<String>> listWelfareVideos(@Field("page") int page, @Field("limit") int limit);
}
