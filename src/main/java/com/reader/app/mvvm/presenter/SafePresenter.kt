/*
 * observeLiveData wires three LiveData channels to callback methods and also supplies a
 * UserRepository as the service. Each request then routes its result to one of those channels and
 * any error to onError. The lateinit fields exist only after observeLiveData has run. reload and
 * both share methods therefore depend on that call having happened first, and on api being set.
 */
package com.reader.app.mvvm.presenter

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.SafetyCallback
import app.comic.contract.ShareHandler
import app.comic.contract.UserApi
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.SafeInfo
import com.melvitix.tools.bean.Bean

/**
 * Account safety: the status (my/safe) to onSafeInfo, binding a WeChat or QQ id
 * (my/bind_third_login) to onBound, unbinding one (my/unbind) to onSaved.
 */
class SafePresenter : BaseViewModel<SafetyCallback, UserApi>(), ShareHandler {

    private lateinit var safeInfo: BaseLiveData<Bean<SafeInfo>>
    private lateinit var bindResult: BaseLiveData<Bean<Any>>
    private lateinit var unbindResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        safeInfo = observe { callback?.onSafeInfo(it) }
        bindResult = observe { callback?.onBound(it) }
        unbindResult = observe { callback?.onSaved(it) }
        return UserRepository()
    }

    override fun reload() {
        // The result travels through safeInfo to callback.onSafeInfo.
        request(api!!.getSafeInfo(), safeInfo) { callback?.onError(it) }
    }

    override fun share(weixinId: String?, qqId: String?) {
        // Both ids, either of which may be null, go to api.changePassword, and the result reaches
        // onBound through bindResult.
        request(api!!.changePassword(weixinId, qqId), bindResult) { callback?.onError(it) }
    }

    override fun share(platform: String) {
        // The single platform name goes to api.logout, and the result reaches onSaved through
        // unbindResult.
        request(api!!.logout(platform), unbindResult) { callback?.onError(it) }
    }
}
