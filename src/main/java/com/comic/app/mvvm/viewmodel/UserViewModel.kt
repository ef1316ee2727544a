/*
 * Registers one observer for the user reply and returns a UserRepository as its service.
 * refreshUser sends the user request into that observer.
 */
package com.comic.app.mvvm.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.AccountListener
import app.comic.contract.UserInfoCallback
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import app.config.AppState
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean

/**
 * Reloads the signed-in user (my/ref_user). A code 200 reply becomes the app's user in AppState,
 * so every screen observing AppState.userInfoLiveData shows it; the screen then gets onUserInfo.
 */
class UserViewModel : BaseViewModel<UserInfoCallback, UserRepository>(), AccountListener {

    lateinit var userInfo: BaseLiveData<Bean<UserInfo>>

    override fun observeLiveData(): BaseService {
        userInfo = observe {
            // Any other code leaves AppState unchanged, so observers keep the previous user.
            if (it.code == 200) {
                AppState.userInfo = it.data
                AppState.userInfoLiveData.value = it
            }
            // The callback runs for every reply, successful or not, and only after AppState is
            // updated, so the screen sees the new user already stored.
            callback?.onUserInfo(it)
        }
        return UserRepository()
    }

    /**
     * Refreshes the user. A failed request changes nothing.
     */
    override fun refreshUser() = request(api!!.userInfo, userInfo) {}

    /**
     * Nothing in the app calls this; the user is refreshed by refreshUser.
     */
    override fun onAccount(account: String) {}
}
