/*
 * Fetches the ads for a position string as an RxJava Observable of a Bean-wrapped AD list.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

public interface AdApi {
    Observable<Bean<List<AD>>> getAds(String position);
}
