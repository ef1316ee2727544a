/*
 * Fills each task row from a Task.Item: its title, a coin label formatted from the task_gold
 * string with gold, and an action label picked from complete_status.
 */
package app.comic.message.click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap.core.base.ComicAdapterBase
import app.ui.binding.ItemNameBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.Task

/**
 * Rows of a welfare task list: the title, the coins the task gives, and the action its status
 * offers (0 go, 1 claim, 2 done). Taps go to the listener the fragment sets.
 */
class TaskAdapter(context: Context) : ComicAdapterBase<ItemNameBinding, Task.Item>(context) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemNameBinding =
        ItemNameBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemNameBinding, item: Task.Item, position: Int) {
        binding.nameText.text = item.title
        binding.subtitleText.text = context.getString(R.string.task_gold, item.gold)
        // Any status other than 0 or 1 shows the done label, so for example status 2 and an
        // unexpected 5 both read as done.
        binding.titleText.setText(
            when (item.complete_status) {
                0 -> R.string.task_go
                1 -> R.string.task_claim
                else -> R.string.task_done
            }
        )
    }
}
