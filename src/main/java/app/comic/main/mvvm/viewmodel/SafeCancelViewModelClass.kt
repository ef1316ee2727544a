/*
 * Sends the account removal request with the given reason through api and routes the reply into
 * cancelResult. The observer of cancelResult reports the reply and then logs out on success, and
 * failures go to onError.
 */
package app.comic.main.mvvm.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.NoticeCallback
import app.comic.contract.SuccessCallback
import app.comic.contract.UserApi
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.view.util.LoginHelper
import com.melvitix.tools.bean.Bean

/**
 * Cancels (deletes) the account with the user's reason (my/logout). The reply goes to onSuccess;
 * once the account is gone the app is logged out.
 */
class SafeCancelViewModelClass : BaseViewModel<SuccessCallback, UserApi>(), NoticeCallback {

    private lateinit var cancelResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        cancelResult = observe {
            callback?.onSuccess(it)
            // Logout follows only a code of 200, after onSuccess has already seen the reply; any
            // other code leaves the session as it is.
            if (it.code == 200) LoginHelper.onLogout()
        }
        return UserRepository()
    }

    override fun onNotice(reason: String) {
        request(api!!.removeItem(reason), cancelResult) { callback?.onError(it) }
    }
}
