/*
 * Retrofit declaration of the advertisement endpoint. It posts an id as a form field and returns a
 * wrapped list of ads.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface AdApi {
    @FormUrlEncoded
    @POST("ad")
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);
}
