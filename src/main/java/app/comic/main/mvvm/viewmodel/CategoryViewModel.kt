/*
 * Keeps two LiveData streams for the category screen, one for the category list and one for a page
 * of comics. Each stream forwards its reply to its own callback method. Both requests go through
 * api and hand any failure to onError. observeLiveData must run before either request, because it
 * is the only place that sets the lateinit streams, and reading them earlier throws.
 */
package app.comic.main.mvvm.viewmodel

import app.api.HomeRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.HomeService
import app.comic.contract.GestureCallback
import app.comic.main.mvvm.contract.CategoryCallback
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.Category
import com.evranix.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/**
 * The category screen's data: onRelease loads the categories, onTouch one page of comics of a
 * category (0 for all) with the free, status and hot filters.
 */
class CategoryViewModel : BaseViewModel<CategoryCallback, HomeService>(), GestureCallback {

    lateinit var categories: BaseLiveData<Bean<List<Category>>>
    lateinit var comics: BaseLiveData<Bean<Page>>

    override fun observeLiveData(): BaseService {
        categories = observe { callback?.onCategories(it) }
        comics = observe { callback?.onComicList(it) }
        return HomeRepository()
    }

    /**
     * All six arguments pass unchanged, in the same order, to getCategoryDetail.
     */
    override fun onTouch(categoryId: Int, free: Int, status: Int, hot: Int, page: Int, limit: Int) =
        request(api!!.getCategoryDetail(categoryId, free, status, hot, page, limit), comics) { callback?.onError(it) }

    override fun onRelease() = request(api!!.getCategories(), categories) { callback?.onError(it) }
}
