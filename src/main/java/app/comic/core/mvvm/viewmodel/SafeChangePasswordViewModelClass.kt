/*
 * onResult sends password and code to UserApi.bindAccount. The reply flows through changeResult to
 * onChangePasswordResult, and failures go to onError.
 */
package app.comic.core.mvvm.viewmodel

import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.PairCallback
import app.comic.contract.UserApi
import app.comic.core.mvvm.contract.ChangePasswordView
import com.melvitix.tools.bean.Bean

/**
 * Changes the password with the SMS code sent to the account's mobile (my/edit_password).
 */
class SafeChangePasswordViewModelClass : BaseViewModel<ChangePasswordView, UserApi>(), PairCallback {

    private lateinit var changeResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        // Creates the lateinit changeResult, so this must run before onResult; each call returns a
        // fresh UserRepository.
        changeResult = observe { callback?.onChangePasswordResult(it) }
        return UserRepository()
    }

    override fun onResult(password: String, code: String) {
        // With no callback attached, both outcomes are dropped.
        request(api!!.bindAccount(password, code), changeResult) { callback?.onError(it) }
    }
}
