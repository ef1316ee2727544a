/*
 * Declares one Retrofit POST endpoint that returns the wrapped server configuration as an
 * Observable.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.POST;
import io.reactivex.Observable;

public interface AboutApi {

    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();

}
