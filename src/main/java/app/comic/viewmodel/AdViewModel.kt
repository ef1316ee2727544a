/*
 * Loads the ads for a slot id through api into one LiveData that forwards each reply to the
 * callback's onAds. observeLiveData must run before any load, since it sets the lateinit ads
 * stream.
 */
package app.comic.viewmodel

import app.api.AdRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.AdApi
import app.comic.contract.HomeView
import app.comic.contract.StringCallback
import com.evranix.comic.mvvm.model.bean.AD
import com.melvitix.tools.bean.Bean

/**
 * The ads of one ad slot (its id: 15 bookshelf, 16 wallet, 17 reader). onString, loadAd and
 * loadAds are one call under the names the screens use.
 */
class AdViewModel : BaseViewModel<HomeView, AdApi>(), StringCallback {

    lateinit var ads: BaseLiveData<Bean<List<AD>>>

    override fun observeLiveData(): BaseService {
        ads = observe { callback?.onAds(it) }
        return AdRepository()
    }

    // A failed request shows no ad.
    override fun onString(result: String) = request(api!!.getAds(result), ads) {}

    fun loadAd(id: String) = onString(id)

    fun loadAds(id: String) = onString(id)
}
