package app.comic.main.mvvm.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.CommentRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import app.comic.contract.ActionResultCallback
import app.comic.contract.CommentService
import app.comic.main.mvvm.contract.CommentViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Posts the reader's comment (comment/post_comment) and hands the reply to onResult.
 */
class CommentViewModelImpl : BaseViewModel<ActionResultCallback, CommentService>(), CommentViewModel {

    lateinit var result: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        result = BaseLiveData<Bean<Any>>()
        owner?.let { result.observe(it, Observer { callback?.onResult(it) }) }
        return CommentRepository()
    }

    override fun send(comicId: String, chapterId: String, content: String) {
        val receiver = object : ResultCallback<Bean<Any>>() {
            override fun onError(e: Throwable) {
                callback?.onError2(e)
            }

            override fun onNext(data: Bean<Any>) {
                result.value = data
            }
        }
        val connectivityManager = getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Offline, no request is made: the callback gets onError2 and event 99 is posted.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            api!!.addBookComment(comicId, chapterId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event(99, null))
        }
    }
}
