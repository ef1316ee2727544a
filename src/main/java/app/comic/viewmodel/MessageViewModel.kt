/*
 * Loads pages of system and interaction messages and deletes messages through MessageRepository,
 * handing each reply to the MessageCallback. observeLiveData creates three LiveData fields and,
 * when an owner is present, links them to onSystemMessages, onInteractMessages and onMarked. Each
 * request method builds an Observable from api and wraps a ResultCallback that writes the reply
 * into one of those fields or forwards errors to callback.onError. It subscribes only when the
 * device reports an available network. The three fields are lateinit, so observeLiveData must run
 * before any reply arrives.
 */
package app.comic.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.MessageRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import com.melvitix.tools.event.Event
import app.comic.contract.MessageApi
import app.comic.contract.MessageCallback
import app.comic.contract.PagingListener
import com.evranix.comic.mvvm.model.bean.message.InteractMessage
import com.evranix.comic.mvvm.model.bean.message.MessageList
import com.evranix.comic.mvvm.model.bean.message.SystemMessage
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageViewModel : BaseViewModel<MessageCallback, MessageApi>(), PagingListener {

    override fun observeLiveData(): BaseService {
        systemMessageList = BaseLiveData<Bean<MessageList<SystemMessage>>>()
        // Each observer is registered only when owner is non-null. Otherwise values are still
        // stored, but no callback method fires.
        owner?.let { systemMessageList.observe(it, Observer { callback?.onSystemMessages(it) }) }
        interactMessageList = BaseLiveData<Bean<MessageList<InteractMessage>>>()
        owner?.let {
            interactMessageList.observe(
                it,
                Observer { callback?.onInteractMessages(it) })
        }
        setReadResult = BaseLiveData<Bean<Any>>()
        owner?.let { setReadResult.observe(it, Observer { callback?.onMarked(it) }) }
        return MessageRepository()
    }

    /**
     * Passes maxPage and then minPage to getSystemMessages. A reply replaces the value of
     * systemMessageList, and its observer forwards it to onSystemMessages.
     */
    override fun onPageRange(maxPage: Int, minPage: Int) {
        val context = getContext()!!
        val observer = api!!.getSystemMessages(maxPage, minPage)
        val receiver = object : ResultCallback<Bean<MessageList<SystemMessage>>>() {
            public override fun onError(error: Throwable) {
                callback?.onError(error)
            }

            public override fun onNext(data: Bean<MessageList<SystemMessage>>) {
                systemMessageList.value = data
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network. A non-null one that is not
        // available also takes the else branch, so no request is sent.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // Work runs on the io scheduler and replies arrive on the main thread, which
            // LiveData.setValue in onNext requires.
            observer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            // No network: report the failure and broadcast event code 99
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event(99, null))
        }
    }

    /**
     * Passes messageId first and maxPage second to getInteractMessages. The reply goes to
     * interactMessageList and so reaches onInteractMessages.
     */
    override fun onPageChanged(messageId: Int, maxPage: Int) {
        val context = getContext()!!
        val observer = api!!.getInteractMessages(messageId, maxPage)
        val receiver = object : ResultCallback<Bean<MessageList<InteractMessage>>>() {
            public override fun onError(error: Throwable) {
                callback?.onError(error)
            }

            public override fun onNext(data: Bean<MessageList<InteractMessage>>) {
                interactMessageList.value = data
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            observer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            // No network: report the failure and broadcast event code 99
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event(99, null))
        }
    }

    /**
     * Sends messageId, which may be null, to deleteMessage. The reply is written to setReadResult,
     * so the callback sees it through onMarked.
     */
    override fun onKeyword(messageId: String?) {
        val context = getContext()!!
        val observer = api!!.deleteMessage(messageId)
        val receiver = object : ResultCallback<Bean<Any>>() {
            public override fun onError(error: Throwable) {
                callback?.onError(error)
            }

            public override fun onNext(data: Bean<Any>) {
                setReadResult.value = data
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            observer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            // No network: report the failure and broadcast event code 99
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event(99, null))
        }
    }

    lateinit var systemMessageList: BaseLiveData<Bean<MessageList<SystemMessage>>>;
    lateinit var interactMessageList: BaseLiveData<Bean<MessageList<InteractMessage>>>;
    lateinit var setReadResult: BaseLiveData<Bean<Any>>;
}
