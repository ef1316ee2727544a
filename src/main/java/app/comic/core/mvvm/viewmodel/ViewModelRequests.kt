package app.comic.core.mvvm.viewmodel

import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseViewModel
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import io.reactivex.Observable

/**
 * The account view models' names for app.comic.viewmodel's observe and request (Requests.kt).
 */
fun <T> BaseViewModel<*, *>.observed(deliver: (T) -> Unit): BaseLiveData<T> = observe(deliver)

fun <T> BaseViewModel<*, *>.send(call: Observable<T>, live: BaseLiveData<T>, onError: (Throwable) -> Unit) = request(call, live, onError)
