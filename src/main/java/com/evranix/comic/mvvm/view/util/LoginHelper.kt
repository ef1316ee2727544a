/*
 * Gathers the entry and exit points of login. All the show, login and navigate aliases end in
 * toLogin, which starts LoginSmsActivity. onLogin and onLogout set or clear AppState's user, token
 * and userInfoLiveData, and post EventBus events 103 and 107. loginWith runs a login request on
 * the io scheduler, comes back on the main thread and hands a 200 reply to onLogin.
 */
package com.evranix.comic.mvvm.view.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads.ToastUtils
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.base.ResultCallback
import app.config.AppState
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Sends a user who is not logged in to the login screen (SMS login, with the password and QQ
 * routes).
 */
object LoginHelper {

    @JvmStatic
    fun toLogin(context: Context?) {
        // A null context does nothing.
        if (context == null) return
        val intent = Intent(context, LoginSmsActivity::class.java)
        // A context that is not an activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start one from it.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun getInstance(): LoginHelper = this

    fun showLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun showLoginDialog(activity: Activity?) = toLogin(activity)

    @JvmStatic
    fun login(context: Context?) = toLogin(context)

    @JvmStatic
    fun navigate(context: Context?) = toLogin(context)

    @JvmStatic
    fun show(context: Context?) = toLogin(context)

    fun requireLogin(activity: Activity?) = toLogin(activity)

    /**
     * Ends every login (password, SMS, QQ, one-click): a 200 reply with a user stores the user and
     * its token (sent as header token), shows it to the screens observing userInfoLiveData and
     * posts event 103, which closes the login screens.
     */
    @JvmStatic
    fun onLogin(bean: Bean<UserInfo>) {
        val user = bean.data
        // A non-200 code or a missing user changes nothing and shows nothing.
        if (bean.code != 200 || user == null) return
        AppState.userInfo = user
        // The token is stored before the LiveData value and the event, so code reacting to either
        // already finds it in AppState.
        AppState.instance.setToken(user.token)
        // LiveData.setValue must run on the main thread; loginWith observes on the main thread
        // before calling this.
        AppState.userInfoLiveData.value = bean
        EventBus.getDefault().post(Event(103, user))
    }

    /**
     * Sends a login request (one-click, QQ) and ends it with onLogin; another code or a failure
     * shows its message.
     */
    @JvmStatic
    fun loginWith(call: Observable<Bean<UserInfo>>) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReceiverSubscriber(object : ResultCallback<Bean<UserInfo>>() {
                override fun onNext(t: Bean<UserInfo>) {
                    // A 200 reply whose data is null ends in onLogin doing nothing, with no
                    // message.
                    if (t.code == 200) onLogin(t) else ToastUtils.show(t.msg)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show(e.message)
                }
            }))
    }

    /**
     * Forgets the signed-in user after the server's logout: no user or token, a Bean with null
     * data for the observers, and event 107.
     */
    @JvmStatic
    fun onLogout() {
        AppState.userInfo = null
        // The token becomes an empty string, not null.
        AppState.instance.setToken("")
        // Observers receive a new Bean instead of a null value.
        AppState.userInfoLiveData.value = Bean<UserInfo>()
        EventBus.getDefault().post(Event<Any?>(107, null))
    }
}
