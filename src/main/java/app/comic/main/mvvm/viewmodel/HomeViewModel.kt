/*
 * Keeps banner replies and recommend-section replies in two LiveData streams, each forwarding to
 * its own callback method. A failure of either request goes to onError. In both requests the index
 * argument passes unchanged to the api.
 */
package app.comic.main.mvvm.viewmodel

import app.api.HomeRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.HomeService
import app.comic.contract.IndexCallback
import app.comic.main.mvvm.contract.RecommendContract
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Recommend
import com.melvitix.tools.bean.Bean

/**
 * A home tab's data for one plat (1 recommend, 2 hot): onIndexSelected loads the banners and
 * onIndexChanged the recommend sections.
 */
class HomeViewModel : BaseViewModel<RecommendContract, HomeService>(), IndexCallback {

    lateinit var banners: BaseLiveData<Bean<List<BannerInfo>>>
    lateinit var recommends: BaseLiveData<Bean<List<Recommend>>>

    /**
     * Both lateinit streams are set here, so this must run before onIndexSelected or
     * onIndexChanged, which would otherwise throw on first access.
     */
    override fun observeLiveData(): BaseService {
        banners = observe { callback?.onBannersLoaded(it) }
        recommends = observe { callback?.onRecommendsLoaded(it) }
        return HomeRepository()
    }

    override fun onIndexSelected(index: Int) = request(api!!.getBanners(index), banners) { callback?.onError(it) }

    override fun onIndexChanged(index: Int) = request(api!!.getHomeRecommend(index), recommends) { callback?.onError(it) }
}
