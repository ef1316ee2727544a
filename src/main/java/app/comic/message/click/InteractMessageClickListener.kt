/*
 * Handles a tap on an interaction message row by always opening the comment details screen for
 * that message's comment and reply. If the message is still unread, it first sends a request
 * through the owner's repository. On a 200 reply the message is flagged read, its unread marker is
 * hidden, and the owner's listener is told the new count of unread messages in owner.messages.
 * Navigation does not wait for the request, so the details screen opens whether the request
 * succeeds, fails or is skipped.
 */
package app.comic.message.click

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.melvitix.tools.event.Event
import app.bootstrap.base.ResultCallback
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.ItemMessageInteractBinding
import app.analytics.core.click.ClickTracker
import com.evranix.comic.mvvm.model.bean.message.InteractMessage
import com.evranix.comic.mvvm.view.activity.ComicCommentDetailsActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class InteractMessageClickListener(private val owner: InteractMessageAdapter, private val message: InteractMessage,
    private val binding: ItemMessageInteractBinding
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.track(v)
        // A message already marked read (isRead == 1) skips the request and goes straight to
        // navigation.
        if (message.isRead != 1) {
            val context = owner.context
            val observable = owner.repository.deleteMessage(message.id)
            val receiver = object : ResultCallback<Bean<Any>>() {
                        override fun onNext(t: Bean<Any>) {
                            if (t.code == 200) {
                                // Setting the model flag as well as hiding the view stops another
                                // tap through this listener from sending the request again.
                                message.isRead = 1
                                binding.vUnread.visibility = View.GONE
                                if (owner.listener != null) {
                                    // The count is rebuilt from the whole list each time, so three
                                    // messages with isRead 1, 0 and 0 give 2.
                                    var count = 0
                                    for (message in owner.messages) {
                                        if (message.isRead != 1) count++
                                    }

                                    owner.listener?.onUnreadChanged(count)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {}
                    }
            // Request only while a network is available; otherwise fail the receiver and post event 99
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo?.isAvailable == true) {
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ReceiverSubscriber(receiver))
            } else {
                // The empty onError means the offline path leaves the row showing as unread.
                receiver.onError(Throwable())
                EventBus.getDefault().post(Event(99, null))
            }
        }
        // Reached on every tap, after the request has only been started.
        val bundle = Bundle()
        // The details screen receives the ids under the keys "commentId" and "replyId", and either
        // id may be null.
        bundle.putString("commentId", message.commentId)
        bundle.putString("replyId", message.replyId)
        Navigator.navigate(ComicCommentDetailsActivity::class.java, bundle)
    }
}
