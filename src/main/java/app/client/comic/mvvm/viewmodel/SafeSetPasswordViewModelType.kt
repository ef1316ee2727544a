/*
 * submitPassword passes the password to UserApi.follow. The reply travels through passwordResult
 * to callback.onAction, and errors go to callback.onError.
 */
package app.client.comic.mvvm.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.client.comic.mvvm.contract.SafeSetPasswordViewModel
import app.comic.contract.ActionCallback
import app.comic.contract.UserApi
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.melvitix.tools.bean.Bean

/**
 * Sets the account's first password (my/set_password); the reply goes to onAction.
 */
class SafeSetPasswordViewModelType : BaseViewModel<ActionCallback, UserApi>(), SafeSetPasswordViewModel {

    private lateinit var passwordResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        // Must run before submitPassword, which otherwise throws
        // UninitializedPropertyAccessException on passwordResult.
        passwordResult = observe { callback?.onAction(it) }
        return UserRepository()
    }

    override fun submitPassword(password: String) {
        // api!! throws when api is null; with no callback, both the reply and the error are
        // dropped.
        request(api!!.follow(password), passwordResult) { callback?.onError(it) }
    }
}
