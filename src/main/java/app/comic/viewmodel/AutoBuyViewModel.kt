/*
 * Sends an auto-buy tag request through AutoBuyService and passes the server reply to the
 * VerifyCallback. observeLiveData creates autoBuyResult and, when an owner exists, links it to
 * callback.onVerified. onTag then fills that LiveData from the request, so observeLiveData must
 * have run before onTag delivers a result.
 */
package app.comic.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.AutoBuyService
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import com.melvitix.tools.event.Event
import app.comic.contract.AutoBuyRepository
import app.comic.contract.TagCallback
import app.comic.contract.VerifyCallback
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AutoBuyViewModel : BaseViewModel<VerifyCallback, AutoBuyRepository>(), TagCallback {

    override fun observeLiveData(): BaseService {
        autoBuyResult = BaseLiveData<Bean<Any>>()
        // With a null owner nothing observes autoBuyResult, so replies are stored but onVerified
        // is never called.
        owner?.let { autoBuyResult.observe(it, Observer { callback?.onVerified(it) }) }
        return AutoBuyService()
    }

    override fun onTag(auto_buy: String) {
        val context = getContext()!!
        val observer = api!!.onTag(auto_buy)
        val receiver = object : ResultCallback<Bean<Any>>() {
            public override fun onError(error: Throwable) {
                callback?.onError2(error)
            }

            public override fun onNext(data: Bean<Any>) {
                autoBuyResult.value = data
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // subscribeOn puts the request on the io scheduler, while observeOn delivers onNext on
            // the main thread, where setting a LiveData value is required.
            observer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            // No network: report the failure and broadcast event code 99
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event(99, null))
        }
    }

    lateinit var autoBuyResult: BaseLiveData<Bean<Any>>;
}
