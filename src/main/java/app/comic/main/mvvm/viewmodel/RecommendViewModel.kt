/*
 * Fetches one page of a recommend section named by id and forwards the list of BannerInfo items to
 * the callback's onBannerList. Failures go to onError2.
 */
package app.comic.main.mvvm.viewmodel

import app.api.HomeRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.HomeService
import app.comic.contract.RecommendListView
import app.comic.main.mvvm.contract.RecommendListViewModel
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.melvitix.tools.bean.Bean

/**
 * One page of a recommend section's full list ("more").
 */
class RecommendViewModel : BaseViewModel<RecommendListView, HomeService>(), RecommendListViewModel {

    lateinit var list: BaseLiveData<Bean<List<BannerInfo>>>

    override fun observeLiveData(): BaseService {
        list = observe { callback?.onBannerList(it) }
        return HomeRepository()
    }

    /**
     * id, page and limit pass unchanged to getRecommendList, and list must already have been set
     * by observeLiveData.
     */
    override fun loadPage(id: String, page: Int, limit: Int) =
        request(api!!.getRecommendList(id, page, limit), list) { callback?.onError2(it) }
}
