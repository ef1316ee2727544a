/*
 * Each of the four LiveData fields is created in observeLiveData with an observer that forwards
 * its reply to one PayCallback method. Each request method sends one PayService call into its
 * field, and every failure goes to onError. PayRepository is returned as the service.
 */
package com.comic.app.mvvm.viewmodel

import app.api.PayRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.PayCallback
import app.comic.contract.PayService
import app.comic.contract.ReaderListener
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.model.bean.PayItem
import com.evranix.comic.mvvm.model.bean.PayResult
import com.melvitix.tools.bean.Bean

/**
 * Payment steps of the wallet and VIP screens. ReaderListener's names stand for: onIndex the pay
 * list of a type (pay/list), onTitle the checkout desk (order/desk), onPageChanged the order
 * (order/pay) and onClose the status of the last order (pay/orderStatus).
 */
class WalletViewModel : BaseViewModel<PayCallback, PayService>(), ReaderListener {

    lateinit var items: BaseLiveData<Bean<List<PayItem>>>
    lateinit var desk: BaseLiveData<Bean<String>>
    lateinit var payUrl: BaseLiveData<Bean<String>>
    lateinit var payResult: BaseLiveData<Bean<PayResult>>

    override fun observeLiveData(): BaseService {
        // The observers use callback?, so replies that arrive while no callback is set are
        // dropped.
        items = observe { callback?.onItems(it) }
        desk = observe { callback?.onOrderId(it) }
        payUrl = observe { callback?.onPayUrl(it) }
        payResult = observe { callback?.onPayResult(it) }
        return PayRepository()
    }

    /**
     * index selects which pay list is fetched; its reply reaches onItems.
     */
    override fun onIndex(index: Int) = request(api!!.listPayItems(index), items) { callback?.onError(it) }

    override fun onTitle(title: String) = request(api!!.fetchPayInfo(title), desk) { callback?.onError(it) }

    /**
     * token is the comic id, total the pay type and name the pack id.
     */
    override fun onPageChanged(token: String, total: Int, name: String) =
        request(api!!.createOrder(token, total, name), payUrl) { callback?.onError(it) }

    /**
     * Takes no arguments, so the status request carries no order id from here; its reply reaches
     * onPayResult.
     */
    override fun onClose() = request(api!!.payResult, payResult) { callback?.onError(it) }
}
