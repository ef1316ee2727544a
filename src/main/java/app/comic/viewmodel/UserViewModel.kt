/*
 * One LiveData, comics, is created in observeLiveData and forwarded to callback.onComicList;
 * onLoaded fills it through api with a request.
 */
package app.comic.viewmodel

import app.api.ComicRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.ComicApi
import app.comic.contract.ComicListCallback
import app.comic.contract.LikeView
import com.evranix.comic.mvvm.model.bean.Comic
import com.melvitix.tools.bean.Bean

/**
 * The "you may like" comics (comic/like).
 */
class UserViewModel : BaseViewModel<LikeView, ComicApi>(), ComicListCallback {

    lateinit var comics: BaseLiveData<Bean<List<Comic>>>

    override fun observeLiveData(): BaseService {
        comics = observe { callback?.onComicList(it) }
        return ComicRepository()
    }

    /**
     * Failures go to onError2, the same error path the reader's view model uses.
     */
    override fun onLoaded() = request(api!!.getComicList(), comics) { callback?.onError2(it) }
}
