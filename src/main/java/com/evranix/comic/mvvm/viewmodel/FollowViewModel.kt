/*
 * Both requests go through request with an empty failure handler, so only results that come back
 * reach the observers set up in observeLiveData, which returns the ShelfRepository.
 */
package com.evranix.comic.mvvm.viewmodel

import app.api.ShelfRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.NameCallback
import app.comic.contract.ShelfContract
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.contract.IFollowView
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import org.greenrobot.eventbus.EventBus

/**
 * Follows (comic/follow) and unfollows (comic/unfollow) a comic. A success also posts event 108
 * or 109 with the comic id, which the screens showing that comic or the shelf listen to.
 */
class FollowViewModel : BaseViewModel<IFollowView, ShelfContract>(), NameCallback {

    /**
     * Bean<String>; its data is what the posted event carries.
     */
    lateinit var followResult: BaseLiveData<Bean<String>>
    lateinit var unfollowResult: BaseLiveData<Bean<String>>

    override fun observeLiveData(): BaseService {
        followResult = observe {
            // The event is posted only for code 200 and before the callback runs, so EventBus
            // subscribers hear of it even with no callback set; other codes reach only the
            // callback.
            if (it.code == 200) EventBus.getDefault().post(Event(108, it.data))
            callback?.onFollow(it)
        }
        unfollowResult = observe {
            if (it.code == 200) EventBus.getDefault().post(Event(109, it.data))
            callback?.onUnfollow(it)
        }
        return ShelfRepository()
    }

    override fun follow(id: String) = request(api!!.followComic(id), followResult) {}

    override fun unfollow(id: String) = request(api!!.unfollowComic(id), unfollowResult) {}
}
