package app.comic.core.mvvm.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import com.melvitix.tools.event.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * A LiveData observed with the view model's owner, handing each value to deliver (nothing is
 * delivered without an owner).
 */
fun <T> BaseViewModel<*, *>.observed(deliver: (T) -> Unit): BaseLiveData<T> {
    val live = BaseLiveData<T>()
    owner?.let { live.observe(it, Observer { value -> deliver(value) }) }
    return live
}

/**
 * Sends request on an io thread and sets its reply on live on the main thread; a failure goes to
 * onError. Without a network onError runs at once and event 99 is posted, as in the other view
 * models.
 */
fun <T> BaseViewModel<*, *>.send(request: Observable<T>, live: MutableLiveData<T>, onError: (Throwable) -> Unit) {
    val network = (getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    if (network == null || !network.isAvailable) {
        onError(Throwable())
        EventBus.getDefault().post(Event(99, null))
        return
    }
    request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(ReceiverSubscriber(object : ResultCallback<T>() {
            override fun onNext(t: T) {
                live.value = t
            }

            override fun onError(e: Throwable) {
                onError(e)
            }
        }))
}
