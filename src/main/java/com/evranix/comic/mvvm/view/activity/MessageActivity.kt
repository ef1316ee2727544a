/*
 * Shows the two message lists under their unread counts. initData asks the view model, which is
 * held as PagingListener, for page 1 of size 20 through onPageRange and onPageChanged. The replies
 * arrive through the MessageCallback methods, and each one fills its adapter and rewrites its
 * heading from the adapter's rows. The adapters can also push counts through their listeners into
 * the same headings. A successful mark-all reply calls initData again.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.comic.contract.MessageCallback
import app.comic.contract.PagingListener
import app.comic.message.click.InteractMessageAdapter
import app.comic.message.click.SystemMessageAdapter
import app.comic.viewmodel.MessageViewModel
import app.ui.binding.ActivityMessageBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.message.InteractMessage
import com.evranix.comic.mvvm.model.bean.message.MessageList
import com.evranix.comic.mvvm.model.bean.message.SystemMessage
import com.melvitix.tools.bean.Bean

/**
 * The message center: the system notices and the interactions (replies and likes on the user's
 * comments), each under its unread count. A row marks its message read and opens it; "read all"
 * marks every message read and loads both lists again.
 */
class MessageActivity : BaseBindingActivity<ActivityMessageBinding>(), MessageCallback {

    /**
     * Only its PagingListener methods are used here.
     */
    lateinit var messageViewModel: PagingListener
    lateinit var systemAdapter: SystemMessageAdapter
    lateinit var interactAdapter: InteractMessageAdapter

    override fun createBinding(): ActivityMessageBinding = ActivityMessageBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarLight(true)
        messageViewModel = ViewModelProviders.get(this, MessageViewModel::class.java)
        systemAdapter = SystemMessageAdapter(this)
        systemAdapter.listener = SystemMessageAdapter.UnreadCountListener { showSystemUnread(it) }
        binding.rvSystem.layoutManager = LinearLayoutManager(this)
        binding.rvSystem.adapter = systemAdapter
        interactAdapter = InteractMessageAdapter(this)
        // The interaction adapter takes a listener of SystemMessageAdapter's type.
        interactAdapter.listener = SystemMessageAdapter.UnreadCountListener { showInteractUnread(it) }
        binding.rvInteract.layoutManager = LinearLayoutManager(this)
        binding.rvInteract.adapter = interactAdapter
    }

    override fun initData() {
        // Both requests ask for page 1 only; no later page is ever requested.
        messageViewModel.onPageRange(1, PAGE_SIZE)
        messageViewModel.onPageChanged(1, PAGE_SIZE)
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvReadAll.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // No id: the server marks every message read.
            R.id.tv_read_all -> messageViewModel.onKeyword(null)
        }
    }

    override fun onSystemMessages(messages: Bean<MessageList<SystemMessage>>) {
        // A non-200 reply leaves the list and its heading as they were.
        if (messages.code == 200) {
            systemAdapter.setData(messages.data?.list)
            // Anything other than isRead 1 counts as unread: rows with 1, 0 and 0 give 2.
            showSystemUnread(systemAdapter.messages.count { it.isRead != 1 })
        }
    }

    override fun onInteractMessages(messages: Bean<MessageList<InteractMessage>>) {
        if (messages.code == 200) {
            interactAdapter.setData(messages.data?.list)
            showInteractUnread(interactAdapter.messages.count { it.isRead != 1 })
        }
    }

    override fun onMarked(reply: Bean<Any>) {
        if (reply.code == 200) {
            // A failed mark leaves both lists unchanged.
            initData()
        }
    }

    override fun onError(error: Throwable) {}

    fun showSystemUnread(count: Int) {
        // The count fills the string resource's format argument.
        binding.tvSystem.text = getString(R.string.message_system, count)
    }

    fun showInteractUnread(count: Int) {
        binding.tvInteract.text = getString(R.string.message_interact, count)
    }

    companion object {
        /**
         * The size sent with every page request.
         */
        private const val PAGE_SIZE = 20
    }
}
