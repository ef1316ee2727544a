/*
 * Implements AutoBuyRepository by passing the value given to onTag straight to TaskApi.setAutoBuy.
 * The TaskApi is built from the app's shared Retrofit instance when the service is constructed.
 */
package app.api;

import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.AutoBuyRepository;
import io.reactivex.Observable;

/**
 * The auto-buy switch goes to my/auto_buy through TaskApi.
 */
public final class AutoBuyService extends BaseService implements AutoBuyRepository {

    public final TaskApi api = BaseApplication.getRetrofit().create(TaskApi.class);

    @Override
    public Observable<Bean<Object>> onTag(String autoBuy) {
        return api.setAutoBuy(autoBuy);
    }
}
