/*
 * Two sources drive the display. The user comes from AppState, shown at once and again on every
 * userInfoLiveData change, and the MyInfo reply arrives through onMyInfo after
 * infoPresenter.onRefresh. infoPresenter is null until initView, so a resume or an event before
 * that refreshes nothing. Every row shares one click listener, the fragment itself, which tells
 * the rows apart by identity.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.bootstrap.core.base.BaseFragment
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.navigation.Navigator
import app.comic.contract.MyInfoCallback
import app.comic.contract.RefreshCallback
import app.comic.viewmodel.MyInfoViewModel
import app.config.AppState
import app.ui.binding.FragmentMineBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.model.bean.message.MyInfo
import com.evranix.comic.mvvm.view.activity.AboutActivity
import com.evranix.comic.mvvm.view.activity.FeedbackActivity
import com.evranix.comic.mvvm.view.activity.MessageActivity
import com.evranix.comic.mvvm.view.activity.ServiceActivity
import com.evranix.comic.mvvm.view.activity.SetUpActivity
import com.evranix.comic.mvvm.view.activity.TeamworkActivity
import com.evranix.comic.mvvm.view.activity.VipActivityV3
import com.evranix.comic.mvvm.view.activity.WalletActivity
import com.evranix.comic.mvvm.view.util.LoginHelper
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen's "Mine" tab: the user (name, coins and VIP state; a log-in row for guests),
 * the unread message count of my/home on the messages row, and rows that open messages, wallet,
 * VIP, settings, service, feedback, about and teamwork. my/home is loaded again on resume and on
 * login (103) or logout (107).
 */
class MineFragment : BaseFragment<FragmentMineBinding>(), MyInfoCallback {
    /**
     * Typed as the RefreshCallback interface, so the fragment uses it just to ask for a refresh;
     * replies come back through onMyInfo.
     */
    var infoPresenter: RefreshCallback? = null

    override fun createBinding(): FragmentMineBinding = FragmentMineBinding.inflate(layoutInflater)

    override fun initView() {
        infoPresenter = ViewModelProviders.get(this, MyInfoViewModel::class.java)
        // The cached user is shown first, so the header is filled before the LiveData delivers
        // anything.
        showUser(AppState.userInfo)
        // it.data may be null, which shows the guest state.
        AppState.userInfoLiveData.observe(this, Observer { showUser(it.data) })
    }

    override fun initListeners() {
        for (row in arrayOf(mBinding.contentLayout, mBinding.c8, mBinding.leftLayout, mBinding.c2, mBinding.c3,
                mBinding.c4, mBinding.contentLayout2, mBinding.c5, mBinding.c6, mBinding.c7)) {
            // The fragment is the listener for every row here, so onClick must handle each view in
            // this list.
            row.setOnClickListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The message count is requested on every resume, so coming back from any screen opened
        // here refreshes it.
        infoPresenter?.onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.code == 103 || event.code == 107) infoPresenter?.onRefresh()
    }

    /**
     * A guest sees "not logged in" and the log-in row; VIP (isvip above 1, other than 9) shows
     * the badge and the end date, anyone else the offer to join.
     */
    fun showUser(user: UserInfo?) {
        mBinding.c8.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.titleText.text = user?.username ?: getString(R.string.not_logged_in)
        // For example, score 120 shows as "120" followed by the coin_suffix string, while a guest
        // gets an empty line.
        mBinding.titleText2.text = if (user == null) "" else user.score.toString() + getString(R.string.coin_suffix)
        // isvip 2 counts as VIP, while 0, 1 and 9 do not.
        val vip = user != null && user.isvip > 1 && user.isvip != 9
        mBinding.imageView.visibility = if (vip) View.VISIBLE else View.GONE
        // user!! holds here because vip is false whenever user is null.
        mBinding.titleText3.text = if (vip) getString(R.string.vip_until) + user!!.vipetime else getString(R.string.vip_join)
    }

    /**
     * The count and the dot show while a 200 reply has unread messages; another code (a guest
     * gets 401) hides them.
     */
    override fun onMyInfo(info: Bean<MyInfo>) {
        // For example, code 200 with unread 3 shows "3" and the dot, while code 200 with null
        // data, or any other code, gives 0 and hides both.
        val unread = if (info.code == 200) info.data?.unread ?: 0 else 0
        mBinding.titleText4.text = if (unread > 0) unread.toString() else ""
        mBinding.view.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    override fun onError(t: Throwable) {
    }

    override fun onClick(v: View) {
        when (v) {
            // A logged-in user who taps these rows gets no action.
            mBinding.contentLayout, mBinding.c8 -> if (AppState.userInfo == null) LoginHelper.toLogin(activity)
            mBinding.leftLayout -> Navigator.open(MessageActivity::class.java)
            mBinding.c2 -> Navigator.open(WalletActivity::class.java)
            mBinding.c3 -> {
                val bundle = Bundle()
                // VipActivityV3 receives "form" set to "mineTab" and an empty comicId, since this
                // entry point involves no comic.
                bundle.putString("form", "mineTab")
                bundle.putString("comicId", "")
                Navigator.open(VipActivityV3::class.java, bundle)
            }
            mBinding.c4 -> Navigator.open(SetUpActivity::class.java)
            mBinding.contentLayout2 -> Navigator.open(ServiceActivity::class.java)
            mBinding.c5 -> Navigator.open(FeedbackActivity::class.java)
            mBinding.c6 -> Navigator.open(AboutActivity::class.java)
            mBinding.c7 -> Navigator.open(TeamworkActivity::class.java)
        }
    }
}
