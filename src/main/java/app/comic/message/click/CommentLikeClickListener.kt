/*
 * Handles a tap on a comment's like control. A logged-in user gets a short vibration and a request
 * that flips the comment's like state; anyone else is shown the login prompt. The wanted state is
 * read from comment.isLike before the request. A 200 reply, delivered on the main thread, becomes
 * an EventBus event carrying the comment id, and the comment object itself is not changed here.
 * With no available network the request is never subscribed: the callback gets an error and event
 * 99 is posted instead.
 */
package app.comic.message.click

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.melvitix.tools.event.Event
import app.bootstrap.base.ResultCallback
import app.bootstrap.base.ReceiverSubscriber
import app.ui.binding.ItemCommentBinding
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.analytics.core.click.ClickTracker
import com.evranix.comic.mvvm.model.bean.comment.Comment
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CommentLikeClickListener(private val comment: Comment, private val holder: CommentActionHolder, binding: ItemCommentBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.track(v)
        // A non-null holder.user is the login check, and the else branch only opens the login
        // prompt without making any request.
        if (holder.user != null) {
            val vibrator =
                    holder.viewContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                // API 26 and later take a VibrationEffect, while older releases use the
                // millisecond overload; both give a 20 ms buzz.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(20)
                }
            }

            // Any value other than 1 counts as not liked, so 0 or an unset value sends a like
            // request and 1 sends an unlike.
            val shouldLike = comment.isLike != 1
            val context = holder.context
            // comment.id is asserted non-null here, and the observable does nothing until it is
            // subscribed further down.
            val observable = holder.repository.toggleCommentLike(comment.id!!, shouldLike)
            val receiver = object : ResultCallback<Bean<Any>>() {
                        override fun onNext(t: Bean<Any>) {
                            // Only code 200 posts an event, so other codes leave listeners unaware
                            // of the click.
                            if (t.code == 200) {
                                // 126 after liking, 127 after unliking
                                if (shouldLike) {
                                    EventBus.getDefault().post(Event(126, comment.id))
                                } else {
                                    EventBus.getDefault().post(Event(127, comment.id))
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
                // subscribeOn runs the request on the io scheduler, and observeOn delivers onNext
                // on the main thread, where the EventBus posts happen.
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ReceiverSubscriber(receiver))
            } else {
                receiver.onError(Throwable())
                EventBus.getDefault().post(Event(99, null))
            }
        } else {
            LoginHelper.getInstance().showLogin(holder.viewContext)
        }
    }
}
