/*
 * Two login paths share one result stream. onFirst sends mobile and password to
 * UserApi.updateUser, and onSecond sends mobile and code to UserApi.login. Both deliver to
 * userResult, whose observer, set up in observeLiveData, forwards each reply.
 */
package app.comic.core.mvvm.viewmodel

import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.PairActionCallback
import app.comic.contract.UserApi
import app.comic.contract.UserInfoCallback
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.view.util.LoginHelper
import com.melvitix.tools.bean.Bean

/**
 * Logs in with mobile and password (onFirst, login) or with mobile and SMS code (onSecond,
 * login_sms). The reply goes to onUserInfo; a successful one is stored by LoginHelper.onLogin.
 */
class LoginViewModelClass : BaseViewModel<UserInfoCallback, UserApi>(), PairActionCallback {

    private lateinit var userResult: BaseLiveData<Bean<UserInfo>>

    override fun observeLiveData(): BaseService {
        userResult = observe {
            callback?.onUserInfo(it)
            // Runs after the callback, and runs even when callback is null, so every reply reaches
            // LoginHelper with or without a screen attached.
            LoginHelper.onLogin(it)
        }
        return UserRepository()
    }

    override fun onFirst(mobile: String, password: String) {
        // observeLiveData must have run first, or reading the lateinit userResult throws.
        request(api!!.updateUser(mobile, password), userResult) { callback?.onError(it) }
    }

    override fun onSecond(mobile: String, code: String) {
        request(api!!.login(mobile, code), userResult) { callback?.onError(it) }
    }
}
