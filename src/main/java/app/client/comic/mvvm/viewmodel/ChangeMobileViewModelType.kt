/*
 * observeLiveData creates bindResult, whose values go to callback.onSuccess, and returns a new
 * UserRepository. bindMobile sends its three arguments unchanged to UserApi.resetPassword and
 * routes failures to callback.onError.
 */
package app.client.comic.mvvm.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.client.comic.mvvm.contract.SafeChangeBindMobileViewModel
import app.comic.contract.SuccessCallback
import app.comic.contract.UserApi
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.melvitix.tools.bean.Bean

/**
 * Binds or changes the account's mobile (my/replay_mobile); the reply goes to onSuccess.
 */
class ChangeMobileViewModelType : BaseViewModel<SuccessCallback, UserApi>(), SafeChangeBindMobileViewModel {

    private lateinit var bindResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        bindResult = observe { callback?.onSuccess(it) }
        return UserRepository()
    }

    override fun bindMobile(mobile: String, password: String?, code: String) {
        // Reading bindResult before observeLiveData has run throws, as does a null api; a null
        // callback silently drops the result.
        request(api!!.resetPassword(mobile, password, code), bindResult) { callback?.onError(it) }
    }
}
