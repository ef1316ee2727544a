/*
 * Holds two streams, one for search result pages and one for the hot list, forwarding to onPage
 * and onBanners. Both requests report failures through onError2. observeLiveData sets both
 * lateinit streams and must run before either request.
 */
package app.comic.main.mvvm.viewmodel

import app.api.ComicRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.ComicApi
import app.comic.contract.PageCallback
import app.comic.contract.ReaderCallback
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/**
 * Search: onPage sends one page of a search for a keyword, onReset loads the hot list shown
 * before any search.
 */
class SearchViewModel : BaseViewModel<PageCallback, ComicApi>(), ReaderCallback {

    lateinit var page: BaseLiveData<Bean<Page>>
    lateinit var hot: BaseLiveData<Bean<List<BannerInfo>>>

    override fun observeLiveData(): BaseService {
        page = observe { callback?.onPage(it) }
        hot = observe { callback?.onBanners(it) }
        return ComicRepository()
    }

    /**
     * this.page is the LiveData, while the page parameter is the page number sent to getPage
     * together with keyword and limit.
     */
    override fun onPage(keyword: String, page: Int, limit: Int) =
        request(api!!.getPage(keyword, page, limit), this.page) { callback?.onError2(it) }

    override fun onReset() = request(api!!.getBannerList(), hot) { callback?.onError2(it) }
}
