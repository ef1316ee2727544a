/*
 * Wires one LiveData to the screen: observeLiveData creates myInfo with an observer that passes
 * each reply to callback.onMyInfo, and onRefresh sends the request that fills it.
 */
package app.comic.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.MyInfoCallback
import app.comic.contract.RefreshCallback
import com.evranix.comic.mvvm.model.bean.message.MyInfo
import com.melvitix.tools.bean.Bean

/**
 * The Mine tab's summary: onRefresh loads my/home (the unread message count) for onMyInfo.
 */
class MyInfoViewModel : BaseViewModel<MyInfoCallback, TaskRepository>(), RefreshCallback {

    lateinit var myInfo: BaseLiveData<Bean<MyInfo>>

    override fun observeLiveData(): BaseService {
        myInfo = observe { callback?.onMyInfo(it) }
        return TaskRepository()
    }

    /**
     * api!! throws when api is null; a failed request goes to callback.onError rather than into
     * myInfo.
     */
    override fun onRefresh() = request(api!!.getMyInfo(), myInfo) { callback?.onError(it) }
}
