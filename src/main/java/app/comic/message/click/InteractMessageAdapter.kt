/*
 * Adapter for interaction messages. bind fills each row from an InteractMessage, and
 * onBindViewHolder gives each row a click listener that receives this adapter, the row's item and
 * its binding. Through the adapter, that listener can reach repository, listener and messages,
 * where messages is the adapter's own data list.
 */
package app.comic.message.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.MessageRepository
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.util.LoginStatus
import app.ui.binding.ItemMessageInteractBinding
import com.bumptech.glide.Glide
import com.evranix.comic.mvvm.model.bean.message.InteractMessage

/**
 * The replies and likes on the user's comments, each with a dot while unread. A tap marks the
 * message read and opens the comment (InteractMessageClickListener); listener then hears the
 * unread count.
 */
class InteractMessageAdapter(context: Context) : ComicAdapterBase<ItemMessageInteractBinding, InteractMessage>(context) {

    val repository = MessageRepository()

    var listener: SystemMessageAdapter.UnreadCountListener? = null

    val messages: List<InteractMessage>
        get() = data

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemMessageInteractBinding =
        ItemMessageInteractBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemMessageInteractBinding, item: InteractMessage, position: Int) {
        Glide.with(context).load(item.avatar).into(binding.ivAvatar)
        // ItemMessageInteractBinding keeps tv_name in tvTime, tv_content in tvTitle and tv_time in tvTime2.
        binding.tvTime.text = item.fromName
        binding.tvTitle.text = item.content
        binding.tvTime2.text = LoginStatus.INSTANCE.formatTime(item.time)
        // Only an isRead of exactly 1 hides the dot; 0 or any other value shows it.
        binding.vUnread.visibility = if (item.isRead == 1) View.GONE else View.VISIBLE
    }

    override fun onBindViewHolder(holder: ComicAdapterBase.Holder<ItemMessageInteractBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A fresh listener is set on every bind, so a recycled row always acts on the item now at
        // its position, not the one it showed before.
        holder.itemView.setOnClickListener(InteractMessageClickListener(this, data[position], holder.binding))
    }
}
