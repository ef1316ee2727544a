/*
 * Fetches the app config and passes it to the screen through a live data. observeLiveData creates
 * the config live data, observes it for the owner with callback.onConfig, and returns the
 * repository that serves as api. onRefresh must run only after that, because its reply is written
 * into config.
 */
package com.comic.core.page.viewmodel;

import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

import app.api.AboutRepository;
import app.bootstrap.base.BaseLiveData;
import app.bootstrap.base.BaseService;
import app.bootstrap.base.BaseViewModel;
import app.bootstrap.base.ReceiverSubscriber;
import app.bootstrap.base.ResultCallback;
import app.comic.contract.AboutContract;
import app.comic.contract.ConfigCallback;
import app.comic.contract.RefreshCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the app config (about/config_v3) for the launcher. onRefresh sends the request; the reply
 * reaches the screen's onConfig, a failure its onError.
 */
public final class ConfigViewModel extends BaseViewModel<ConfigCallback, AboutContract> implements RefreshCallback {

    public BaseLiveData<Bean<Config>> config;

    @Override
    public BaseService observeLiveData() {
        config = new BaseLiveData<>();
        config.observe(owner, bean -> callback.onConfig(bean));
        return new AboutRepository();
    }

    @Override
    public void onRefresh() {
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // both setValue and callback.onError run there.
        api.getConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiverSubscriber<>(new ResultCallback<Bean<Config>>() {
                    @Override
                    public void onNext(Bean<Config> bean) {
                        // The screen gets the reply through the observer set in observeLiveData,
                        // not directly from here.
                        config.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                }));
    }
}
