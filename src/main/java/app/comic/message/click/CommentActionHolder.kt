/*
 * A small holder whose getters read their values each time they are used instead of caching them.
 */
package app.comic.message.click

import android.content.Context
import app.api.CommentRepository
import app.config.AppState
import com.evranix.comic.mvvm.model.bean.UserInfo

/**
 * What a comment row's like button (CommentLikeClickListener) needs from its screen: the screen
 * itself (viewContext) for the vibration and the login prompt, the signed-in user, and the comment
 * repository.
 */
class CommentActionHolder(val viewContext: Context?) {

    /**
     * The !! makes this throw when viewContext is null.
     */
    val context: Context
        get() = viewContext!!.applicationContext

    val user: UserInfo?
        get() = AppState.userInfo

    val repository = CommentRepository()
}
