package com.evranix.comic.mvvm.view.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evranix.comic.mvvm.view.activity.LoginSmsActivity

/**
 * Sends a user who is not logged in to the login screen (SMS login, with the password and QQ
 * routes).
 */
object LoginHelper {

    @JvmStatic
    fun toLogin(context: Context?) {
        if (context == null) return
        val intent = Intent(context, LoginSmsActivity::class.java)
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
}
