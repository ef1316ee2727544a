/*
 * Stores a successful reply in the model's vipUse LiveData, where the model's observers pick it
 * up, and hands any error to the model's callback if one is set.
 */
package app.comic.main.mvvm.viewmodel

import app.bootstrap.base.ResultCallback
import app.comic.viewmodel.VipUseModel
import com.evranix.comic.mvvm.model.bean.VipUseBean
import com.melvitix.tools.bean.Bean

/**
 * Receives the member/used reply for the refund screen's model.
 */
class VipUseReceiver(val model: VipUseModel) : ResultCallback<Bean<VipUseBean>>() {

    override fun onNext(t: Bean<VipUseBean>) {
        model.vipUse.value = t
    }

    override fun onError(e: Throwable) {
        model.callback?.onError(e)
    }
}
