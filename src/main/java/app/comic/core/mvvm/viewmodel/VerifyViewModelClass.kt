/*
 * sendCode forwards mobile and type unchanged to UserApi.sendSmsCode. The reply comes back through
 * codeResult to callback.onResult, and failures go to callback.onError.
 */
package app.comic.core.mvvm.viewmodel

import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.VerifyViewModel
import app.comic.contract.ResultCallback
import app.comic.contract.UserApi
import com.melvitix.tools.bean.Bean

/**
 * Asks the server to send an SMS code (sms_code; type 2 forgotten password, 3 bind mobile, 4 login
 * or password change); the reply goes to onResult.
 */
class VerifyViewModelClass : BaseViewModel<ResultCallback, UserApi>(), VerifyViewModel {

    private lateinit var codeResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        // Has to run before sendCode, since codeResult is lateinit and reading it earlier throws
        // UninitializedPropertyAccessException.
        codeResult = observe { callback?.onResult(it) }
        return UserRepository()
    }

    override fun sendCode(mobile: String, type: Int) {
        // api!! throws if api is unset, and a null callback silently drops both outcomes.
        request(api!!.sendSmsCode(mobile, type), codeResult) { callback?.onError(it) }
    }
}
