/*
 * Sends mobile, password and code through api's postComment and hands the reply to onSuccess
 * through resetResult, with failures going to onError. resetResult is private and is set only in
 * observeLiveData, which must run before resetPassword.
 */
package app.comic.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.ForgetPasswordViewModel
import app.comic.contract.SuccessCallback
import app.comic.contract.UserApi
import com.melvitix.tools.bean.Bean

/**
 * Resets a forgotten password (forget_password); the reply goes to onSuccess.
 */
class ForgetPasswordViewModelImpl : BaseViewModel<SuccessCallback, UserApi>(), ForgetPasswordViewModel {

    private lateinit var resetResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        resetResult = observe { callback?.onSuccess(it) }
        return UserRepository()
    }

    override fun resetPassword(mobile: String, password: String, code: String) {
        request(api!!.postComment(mobile, password, code), resetResult) { callback?.onError(it) }
    }
}
