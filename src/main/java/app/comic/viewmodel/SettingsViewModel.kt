/*
 * Two independent requests, each with its own LiveData made in observeLiveData. Logout goes
 * through the TaskRepository api, while profile edits go through a new UserRepository on each
 * call. Failures of either one reach callback.onError.
 */
package app.comic.viewmodel

import app.api.TaskRepository
import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.DoneCallback
import app.comic.contract.ResultCallback
import com.evranix.comic.mvvm.view.util.LoginHelper
import com.melvitix.tools.bean.Bean

/**
 * Settings: onDone logs out (logout; on 200 the app forgets the user, event 107) and editInfo
 * saves the profile (my/edit_info). Both replies go to onResult.
 */
class SettingsViewModel : BaseViewModel<ResultCallback, TaskRepository>(), DoneCallback {

    private lateinit var logoutResult: BaseLiveData<Bean<Any>>
    private lateinit var editResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        logoutResult = observe {
            // Only a 200 reply runs LoginHelper.onLogout, and it runs before callback.onResult
            // sees the reply.
            if (it.code == 200) LoginHelper.onLogout()
            callback?.onResult(it)
        }
        editResult = observe { callback?.onResult(it) }
        return TaskRepository()
    }

    override fun onDone() {
        request(api!!.logout(), logoutResult) { callback?.onError(it) }
    }

    fun editInfo(nickname: String, sex: Int, sign: String) {
        // The three fields go to sendReport in the order nickname, sex, sign, without any check.
        request(UserRepository().sendReport(nickname, sex, sign), editResult) { callback?.onError(it) }
    }
}
