/*
 * Shared helpers the small view models use in place of the reader's longhand wiring. observe
 * builds a LiveData and its observer inside observeLiveData, and request later sends a call whose
 * reply lands in that LiveData. observe must therefore have run before request is handed its
 * result.
 */
package app.comic.viewmodel

import android.content.Context
import android.net.ConnectivityManager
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
 * A LiveData whose values go to onChanged while the view model's owner is started (the view
 * models' observeLiveData makes one per kind of result).
 */
fun <T> BaseViewModel<*, *>.observe(onChanged: (T) -> Unit): BaseLiveData<T> {
    val data = BaseLiveData<T>()
    // With no owner the LiveData is returned unobserved, and values set on it reach nobody.
    owner?.let { data.observe(it, Observer { value -> onChanged(value) }) }
    return data
}

/**
 * Sends one request on an io thread; its reply is set on result on the main thread and a failure
 * goes to onError. With no network it fails at once and posts event 99, as the other view models
 * do.
 */
fun <T> BaseViewModel<*, *>.request(call: Observable<T>, result: BaseLiveData<T>, onError: (Throwable) -> Unit) {
    val receiver = object : ResultCallback<T>() {
        override fun onNext(t: T) {
            // This runs on the main thread because of the observeOn below, which is where
            // LiveData.value may be set.
            result.value = t
        }

        override fun onError(e: Throwable) = onError(e)
    }
    // getContext()!! throws before any request is made when the view model has no context.
    val connectivityManager = getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReceiverSubscriber(receiver))
    } else {
        // Offline, the caller's onError runs synchronously, before event 99 is posted.
        receiver.onError(Throwable())
        EventBus.getDefault().post(Event(99, null))
    }
}
