/*
 * Maps the contract's ad lookup onto the Retrofit AdApi proxy. The proxy is built once per
 * instance from the application-wide Retrofit.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class AdRepository extends BaseService implements app.comic.contract.AdApi {
    public final AdApi adApi = BaseApplication.getRetrofit().create(AdApi.class);

    @Override
    public final Observable<Bean<List<AD>>> getAds(String id) {
        // A null id fails here with an exception instead of reaching Retrofit.
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adApi.getAds(id);
    }
}
