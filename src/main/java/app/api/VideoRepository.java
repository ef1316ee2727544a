/*
 * Implements the TextApi contract with a single method that forwards page and limit to the video
 * endpoint's listWelfareVideos call.
 */
package app.api;

import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.TextApi;
import io.reactivex.Observable;

public final class VideoRepository extends BaseService implements TextApi {

    public final VideoApi api = BaseApplication.getRetrofit().create(VideoApi.class);

    /**
     * getText returns the endpoint's String payload, whatever the method name suggests.
     */
    @Override
    public Observable<Bean<String>> getText(int page, int limit) {
        return api.listWelfareVideos(page, limit);
    }
}
