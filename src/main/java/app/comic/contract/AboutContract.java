/*
 * A one-call service contract; the Config arrives wrapped in a Bean inside an RxJava Observable.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

/**
 * The app configuration the server sends at launch.
 */
public interface AboutContract {
    Observable<Bean<Config>> getConfig();
}
