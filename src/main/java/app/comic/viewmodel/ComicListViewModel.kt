/*
 * Pages the user's shelf and sends batch unfollows through api, each into its own LiveData that
 * forwards to onPage or onDeleteResult. Both requests drop failures with an empty lambda.
 * observeLiveData must run first to set the lateinit streams.
 */
package app.comic.viewmodel

import app.api.ShelfRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.CollectionView
import app.comic.contract.PositionCallback
import app.comic.contract.ShelfContract
import com.evranix.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/**
 * The bookshelf: onPosition loads one page of the user's followed comics, onLabel unfollows the
 * comics whose ids it is given (comma separated).
 */
class ComicListViewModel : BaseViewModel<CollectionView, ShelfContract>(), PositionCallback {

    lateinit var page: BaseLiveData<Bean<Page>>
    lateinit var deleted: BaseLiveData<Bean<String>>

    override fun observeLiveData(): BaseService {
        page = observe { callback?.onPage(it) }
        deleted = observe { callback?.onDeleteResult(it) }
        return ShelfRepository()
    }

    // A failed request leaves the shelf as it is.
    override fun onPosition(index: Int, total: Int) = request(api!!.getMyComics(index, total), page) {}

    /**
     * text passes unchanged to batchUnfollowComics, for example "12,34" for two comics.
     */
    override fun onLabel(text: String) = request(api!!.batchUnfollowComics(text), deleted) {}
}
