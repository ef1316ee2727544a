/*
 * Adapter for system notices, shaped like the interaction list. bind fills a row from a
 * SystemMessage, and each bound row gets a click listener holding this adapter, the item and the
 * binding. UnreadCountListener is the callback type that both message adapters use for their
 * listener field.
 */
package app.comic.message.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.MessageRepository
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.util.LoginStatus
import app.ui.binding.ItemMessageSystemBinding
import com.bumptech.glide.Glide
import com.evranix.comic.mvvm.model.bean.message.SystemMessage

/**
 * The system notices of the message list, each with a dot while unread. A tap marks the notice
 * read and opens its details (SystemMessageClickListener); listener then hears the unread count.
 */
class SystemMessageAdapter(context: Context) : ComicAdapterBase<ItemMessageSystemBinding, SystemMessage>(context) {

    val repository = MessageRepository()

    var listener: UnreadCountListener? = null

    val messages: List<SystemMessage>
        get() = data

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemMessageSystemBinding =
        ItemMessageSystemBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemMessageSystemBinding, item: SystemMessage, position: Int) {
        Glide.with(context).load(item.avatar).into(binding.ivImg)
        Glide.with(context).load(item.icon).into(binding.ivFree)
        // ItemMessageSystemBinding keeps tv_name in tvTime, tv_content in tvAuthor and tv_time in tvTitle.
        binding.tvTime.text = item.title
        binding.tvAuthor.text = item.content
        binding.tvTitle.text = LoginStatus.INSTANCE.formatTime(item.time)
        // The dot is hidden only when isRead is exactly 1; any other value shows it.
        binding.vUnread.visibility = if (item.isRead == 1) View.GONE else View.VISIBLE
    }

    override fun onBindViewHolder(holder: ComicAdapterBase.Holder<ItemMessageSystemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is replaced on each bind, so a recycled row's click always uses
        // data[position], the item the row now shows.
        holder.itemView.setOnClickListener(SystemMessageClickListener(this, data[position], holder.binding))
    }

    /**
     * Hears how many messages of a list are still unread after one was read.
     */
    fun interface UnreadCountListener {
        fun onUnreadChanged(count: Int)
    }
}
