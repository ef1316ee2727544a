package app.comic.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import app.comic.contract.SignInCallback
import app.comic.contract.TextCallback
import com.evranix.comic.mvvm.model.bean.SignIn
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The welfare sign-in: onDone loads today's sign-in state (my/sign_detail) for onSignInStatus, and
 * onText signs in (my/sign) for onSignIn, with "1" after a reward video and "0" without.
 */
class SignInViewModel : BaseViewModel<SignInCallback, TaskRepository>(), TextCallback {

    lateinit var signDetail: BaseLiveData<Bean<SignIn>>
    lateinit var signInResult: BaseLiveData<Bean<SignIn>>

    override fun observeLiveData(): BaseService {
        signDetail = observe { callback?.onSignInStatus(it) }
        signInResult = observe { callback?.onSignIn(it) }
        return TaskRepository()
    }

    override fun onDone() = send(api!!.getSignDetail(), signDetail) { callback?.onError(it) }

    override fun onText(text: String) = send(api!!.signIn(text), signInResult) { callback?.onError(it) }
}

/**
 * A LiveData whose values go to onChanged while the owner is active; without an owner values are
 * only stored.
 */
internal fun <T> BaseViewModel<*, *>.observe(onChanged: (T) -> Unit): BaseLiveData<T> {
    val liveData = BaseLiveData<T>()
    owner?.let { liveData.observe(it, Observer { value -> onChanged(value) }) }
    return liveData
}

/**
 * Sends the request on an io thread and sets its reply into result on the main thread. Offline, or
 * when the request fails, onError gets the failure; offline also posts event 99.
 */
internal fun <T> BaseViewModel<*, *>.send(
    observable: Observable<T>, result: BaseLiveData<T>, onError: (Throwable) -> Unit
) {
    val receiver = object : ResultCallback<T>() {
        override fun onNext(t: T) {
            result.value = t
        }

        override fun onError(e: Throwable) {
            onError(e)
        }
    }
    val connectivityManager = getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReceiverSubscriber(receiver))
    } else {
        receiver.onError(Throwable())
        EventBus.getDefault().post(Event(99, null))
    }
}
