/*
 * Handles the reply to an ad-based chapter unlock in the reader. It first saves the remaining
 * unlock count when the reply carries one. On code 200 it then reloads the chapter, marks it
 * bought, refreshes its row, posts event 114 and shows the success toast. On any other code it
 * shows the server's msg.
 */
package app.comic.ui.listeners

import android.content.SharedPreferences
import android.widget.Toast
import app.ads.StringUtils
import app.ads.ToastUtils
import app.bootstrap.base.ResultCallback
import com.melvitix.tools.event.Event
import com.evranix.comic.R
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

class AdUnlockReceiver(val activity: ComicReadActivityV2) : ResultCallback<Any?>() {
    override fun onNext(any: Any?) {
        // The response must be a Bean, or this cast throws. A failure may carry no count in data;
        // then nothing is saved.
        val bean = any as Bean<*>
        val times = bean.data as? Int
        if (times != null) {
            // One is taken off the server's count before saving. For example, data 5 stores 4.
            val remainingTimes = times -1
//        保存剩余次数
            val sp = activity.getSharedPreferences("unLockTimes", 0)
            // Mode 0 is Context.MODE_PRIVATE, and the file and its key share the name unLockTimes.
            // apply writes in the background.
            val editor: SharedPreferences.Editor = sp.edit()
            editor?.putInt("unLockTimes", remainingTimes)
            editor?.apply()
        }

        if (bean.code == 200){
            // Both ids are forced with !!, so a null current chapter or a null id throws here,
            // before the chapter is marked bought.
            activity.readViewModel.loadChapter(activity.currentChapter?.work_id!!, activity.currentChapter?.chapter_id!!)
            // The chapter is marked bought, then only its row is rebound, found by chapter id.
            activity.currentChapter?.set_buy(1)
            activity.currentChapter?.chapter_id?.also { id ->
                activity.chapterManager?.also { manager ->
                    manager.adapter.notifyItemChanged(manager.positionOf(id))
                }
            }


            // The payload is the work id and the chapter id joined with a slash, so work 12 and
            // chapter 340 give "12/340"; null values would print as "null".
            EventBus.getDefault().post(Event(114, "${activity.currentChapter?.work_id}/${activity.currentChapter?.chapter_id}"))
            (activity.getString(R.string.comic_unlock_success_toast)?.let { StringUtils.orDefault(it, "") } ?: "").also {
                // The toast is shown only when the resource resolves to a non-empty string.
                if (it != "") {
                    val toast = Toast.makeText(
                        activity,
                        it,
                        Toast.LENGTH_LONG
                    ).also { toast ->
                        toast.duration = Toast.LENGTH_LONG
                        toast.setText(it)
                        toast.show()
                    }
                }

            }
        } else {
            ToastUtils.show(bean.msg)
        }
    }

    /**
     * Errors are ignored here: no toast, no saved count and no reload.
     */
    override fun onError(e: Throwable) {
    }


}
