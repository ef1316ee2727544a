/*
 * Requests a page of the video feed as a string wrapped in a Bean and forwards it unchanged to the
 * callback's onToken.
 */
package app.comic.main.mvvm.viewmodel

import app.api.VideoRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.TextApi
import app.comic.contract.TokenCallback
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.melvitix.tools.bean.Bean

/**
 * Pages of the Youliao video feed (welfare/video/list). The encoded reply goes to onToken as it
 * came, which decodes it.
 */
class VideoViewModel : BaseViewModel<TokenCallback, TextApi>() {

    lateinit var videos: BaseLiveData<Bean<String>>

    override fun observeLiveData(): BaseService {
        videos = observe { callback?.onToken(it) }
        return VideoRepository()
    }

    /**
     * The error lambda is empty, so a failed request reaches no callback and the feed gets no new
     * page.
     */
    fun loadPage(page: Int, limit: Int) = request(api!!.getText(page, limit), videos) {}
}
