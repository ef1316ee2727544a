/*
 * Loads pages of free books into one LiveData that forwards each reply to the callback's onPage,
 * and reports failures through onError2.
 */
package app.comic.main.mvvm.viewmodel

import app.api.HomeRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.HomeService
import app.comic.contract.PageCallback
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/**
 * The free comics (free/book), page by page.
 */
class FreeViewModel : BaseViewModel<PageCallback, HomeService>() {

    lateinit var page: BaseLiveData<Bean<Page>>

    override fun observeLiveData(): BaseService {
        page = observe { callback?.onPage(it) }
        return HomeRepository()
    }

    /**
     * this.page names the LiveData field, because the parameter page is the page number.
     */
    fun loadPage(page: Int, limit: Int) = request(api!!.getFreeBooks(page, limit), this.page) { callback?.onError2(it) }
}
