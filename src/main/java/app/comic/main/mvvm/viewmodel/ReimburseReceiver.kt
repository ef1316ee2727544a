/*
 * Stores a successful reply in the model's reimburse LiveData for its observers, and passes errors
 * to the model's callback when one is set.
 */
package app.comic.main.mvvm.viewmodel

import app.bootstrap.base.ResultCallback
import app.comic.viewmodel.VipUseModel
import com.melvitix.tools.bean.Bean

/**
 * Receives the member/refund reply for the refund screen's model.
 */
class ReimburseReceiver(val model: VipUseModel) : ResultCallback<Bean<Any>>() {

    override fun onNext(t: Bean<Any>) {
        model.reimburse.value = t
    }

    override fun onError(e: Throwable) {
        model.callback?.onError(e)
    }
}
