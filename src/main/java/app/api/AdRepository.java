package app.api;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.base.bootstrap.service.BaseService;
import app.comic.data.remote.contract.AdService;
import kotlin.jvm.internal.Intrinsics;
import u2188.u1d6f.u1fc8;

public final class AdRepository extends BaseService implements AdService {
    /**
     * The proxy is built during field initialisation, and no null check is applied.
     */
    public final AdApi adApi = BaseApplication.getRetrofit().create(AdApi.class);

    @Override
    public final u1fc8<Bean<List<AD>>> getAds(String id) {
        // The id must be non-null before the ad request is sent.
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adApi.getAds(id);
    }
}
