/*
 * Only sets up the two LiveData and their observers in observeLiveData; the class sends no request
 * itself, so values arrive from outside.
 */
package app.comic.viewmodel

import app.api.UserRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.VipCallback
import com.evranix.comic.mvvm.model.bean.VipUseBean
import com.melvitix.tools.bean.Bean

/**
 * The refund screen's model: its screen sends the requests through api (member/used and
 * member/refund) with VipUseReceiver and ReimburseReceiver, which set these LiveData.
 */
class VipUseModel : BaseViewModel<VipCallback, UserRepository>() {

    lateinit var vipUse: BaseLiveData<Bean<VipUseBean>>
    lateinit var reimburse: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        // vipUse goes to onVip and reimburse to onVipResult, each only if an owner was present at
        // setup.
        vipUse = observe { callback?.onVip(it) }
        reimburse = observe { callback?.onVipResult(it) }
        return UserRepository()
    }
}
