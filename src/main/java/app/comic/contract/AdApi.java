package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;
import app.call.ApiCall;

import java.util.List;

/**
 * position is passed as a String. The call yields a Bean-wrapped list of AD.
 */
public interface AdApi {
    ApiCall<Bean<List<AD>>> getAds(String position);
}
