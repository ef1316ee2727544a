/*
 * Serves the about-screen contract by forwarding each call to a Retrofit proxy of AboutApi, with
 * nothing added or changed.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.AboutContract;
import io.reactivex.Observable;

public final class AboutRepository extends BaseService implements AboutContract {

    /**
     * getRetrofit() runs while the field initialiser runs, so the proxy is built when the
     * repository is constructed, not on first request.
     */
    public final AboutApi api = BaseApplication.getRetrofit().create(AboutApi.class);

    @Override
    public Observable<Bean<Config>> getConfig() {
        return api.getConfig();
    }
}
