/*
 * Runs a comic search screen with three states: a start panel with history tags and hot picks, a
 * paged result list, and an empty view that shows liked comics. A query comes from the keyboard's
 * search key or a tapped history tag. Either way the query is put first in the tag list, saved,
 * and page 1 is requested from the search view model, 30 items at a time. Results come back
 * through the onPage, onBanners, onComicList and onError2 callbacks. These read the shared page
 * and searchKeyword fields to decide whether to replace or append. Users below the vip cut-off
 * also get ads loaded when user info arrives.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Comic
import com.evranix.comic.mvvm.model.bean.Page
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.tag.TagView
import app.ads.AdSceneFactory
import app.ui.binding.ActivitySearchBinding
import app.ui.binding.DialogTipsNewEditionBinding
import app.ui.binding.ItemTagBinding
import app.config.AppState
import app.config.SplashConfig
import app.comic.contract.ComicListCallback
import app.comic.contract.LikeView
import app.comic.contract.PageCallback
import app.comic.contract.ReaderCallback
import app.comic.message.click.ComicGridAdapter
import app.comic.main.mvvm.view.adapter.RecommendAdapter
import app.comic.main.mvvm.view.adapter.SearchListAdapter
import app.comic.ui.listeners.ActionClickListenerB
import app.comic.ui.listeners.SearchAdListener
import app.comic.ui.listeners.SearchFeedAdListener
import app.comic.ui.listeners.SearchHistoryClearListener
import app.ads.AdManagerHolder
import app.ads.StringUtils
import app.comic.main.mvvm.viewmodel.SearchViewModel
import app.comic.viewmodel.UserViewModel
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.navigation.Navigator
import app.bootstrap.core.dialog.ActionCallback as HintDialog
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.util.LocalCache
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.widget.tag.Tag

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>(), PageCallback, LikeView {
    private var userInfo: UserInfo? = null
    private lateinit var searchViewModel: ReaderCallback
    private lateinit var likeViewModel: ComicListCallback
    /**
     * Page number of the latest request. Each new search sets it to 1, load-more raises it, and
     * onError2 lowers it again, so onPage reads it to tell a first page from a later one.
     */
    private var page = 0
    private var searchKeyword: String? = null
    private var hotAdapter: RecommendAdapter? = null
    private var listAdapter: SearchListAdapter? = null
    private var likeAdapter: ComicGridAdapter? = null

    /**
     * Handles the three views that initListeners routes here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSearchClear -> {
                binding.etSearch.setText("")
                // An empty field returns the screen to the start panel, and the keyboard is shown
                // again for a new query.
                showState(0)
                val editText = binding.etSearch
                editText.requestFocus()
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
            }

            R.id.backButton -> finish()
            R.id.clearButton -> {
                val dlgUI = DialogTipsNewEditionBinding.inflate(layoutInflater)
                dlgUI.tvContent.text = getString(R.string.clear_search_history)?.let { StringUtils.orDefault(it, "") } ?: ""
                val dialog = HintDialog(this, dlgUI.root, Gravity.CENTER)
                dialog.setup()
                // The second button is wired to clear history through SearchHistoryClearListener,
                // and the first gets ActionClickListenerB; both get the dialog so they can act on
                // it.
                dlgUI.secondButton.setOnClickListener(SearchHistoryClearListener(this, dialog))
                dlgUI.firstButton.setOnClickListener(ActionClickListenerB(dialog))
                dialog.show()
            }
        }
    }

    override fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The clear icon is shown only while the field holds text.
                if (s.toString().isNotEmpty()) {
                    binding.ivSearchClear.visibility = View.VISIBLE
                } else {
                    binding.ivSearchClear.visibility = View.GONE
                }
            }
        })

        // Only the IME search action starts a query. Returning false leaves the event unconsumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = v.text.toString()
                // A blank field is ignored: no tag, no save, no request.
                if (searchKeyword != "") {
                    binding.ll.visibility = View.GONE
                    val tag = Tag(searchKeyword, ContextCompat.getColor(this, R.color.colorAccent), R.drawable.shape_item_oval)
                    // Index 0 puts the newest query at the head of the tags, which saveHistory
                    // then stores in that order.
                    binding.tagView.addTag(0, tag)
                    saveHistory()
                    // Resetting to 1 makes onPage replace the list instead of appending to it.
                    page = 1
                    searchViewModel.onPage(searchKeyword!!, page, 30)
                    val editText = binding.etSearch
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    }
                }
            }
            false
        }
        binding.sl.setRefreshEnabled(true)
        binding.sl.setLoadMoreEnabled(true)
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                page = 1
                // Before any search the keyword is null, so pull-to-refresh sends nothing.
                val search = searchKeyword
                if (search != null) {
                    searchViewModel.onPage(search, 1, 30)
                }
            }

            override fun onLoadMore() {
                // The page is raised before the request. If it fails, onError2 takes it back; for
                // example 2 becomes 3, then goes back to 2.
                page++
                val search = searchKeyword
                if (search != null) {
                    searchViewModel.onPage(search, page, 30)
                }
            }
        })
        binding.tagView.setOnItemClickListener(object : TagView.OnItemClickListener {
            // A tapped history tag runs the same steps as a typed search. It also fills the field
            // and puts the cursor after the last character.
            override fun onItemClick(v: View, tag: Tag) {
                binding.ll.visibility = View.GONE
                searchKeyword = tag.name
                binding.etSearch.setText(searchKeyword)
                binding.etSearch.setSelection(searchKeyword!!.length)
                binding.tagView.addTag(0, tag)
                saveHistory()
                page = 1
                searchViewModel.onPage(searchKeyword!!, page, 30)
                val editText = binding.etSearch
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                }
            }
        })
        // These adapters are created in initView, so the safe calls only attach listeners if
        // initView has already run.
        listAdapter?.onItemClickListener = object : ComicAdapterBase.OnItemClickListener<ItemTagBinding, Comic> {
            override fun onItemClick(view: View?, binding: ItemTagBinding, data: Comic, position: Int) {
                val args = Bundle()
                // The details screen gets the comic under the key "id".
                args.putString("id", data.id)
                Navigator.navigate(ComicDetailsActivity::class.java, args)
            }
        }

        likeAdapter?.onItemClickListener = OpenComicClickListener()
        // A hot comic opens its details as a result does.
        hotAdapter?.onItemClickListener = RecommendListItemClickListener()
        binding.ivSearchClear.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Runs on each user info emission while this screen is alive. It may load ads more than
        // once if the data changes.
        AppState.userInfoLiveData.observe(this, Observer<Bean<UserInfo>> { bean ->
            userInfo = bean.data
            val info = userInfo
            // Ads are loaded unless the user's vip level is above 1, level 9 excepted
            if (info == null || info.isvip <= 1 || info.isvip == 9) {
                val adListener = SearchFeedAdListener(this)
                val displayMetrics = resources.displayMetrics
                val scene =
                    KsScene.Builder(7411000514L).width(displayMetrics.widthPixels).build()
                // The loader is taken from the ad SDK only once and kept in AdManagerHolder for
                // later calls.
                if (AdManagerHolder.loadManager == null) {
                    AdManagerHolder.loadManager = KsAdSDK.getLoadManager()
                }
                val loadManager = AdManagerHolder.loadManager
                loadManager!!.loadConfigFeedAd(scene, adListener)
                // The flag is shared, so after the first interstitial request is made it is
                // skipped until something resets the flag.
                val flag = SplashConfig.splashFlags["interstitialAdBySearch"]
                if (flag == null || !flag) {
                    val interstitialListener = SearchAdListener(this)
                    val interstitialScene = AdSceneFactory.create(7411000501L)
                    if (AdManagerHolder.loadManager == null) {
                        AdManagerHolder.loadManager = KsAdSDK.getLoadManager()
                    }
                    AdManagerHolder.loadManager?.loadNativeAd(interstitialScene, interstitialListener)
                    SplashConfig.splashFlags["interstitialAdBySearch"] = true
                }
            }
        })
        setStatusBarLight(true)
        // The system's status bar height is looked up by name so fl's content starts below the
        // bar. When it isn't found, -1 is used as the top padding.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height: Int =
            if (resId > 0) {
                resources.getDimensionPixelSize(resId)
            } else {
                -1
            }
        binding.fl.setPadding(0, height, 0, 0)
        // The history kept by saveHistory comes back as tags, newest first.
        LocalCache.load(this, "search_history", object : TypeToken<List<String>>() {})?.forEach {
            // Stored entries are appended at the end, so their saved order is kept.
            binding.tagView.addTag(binding.tagView.tags.size, Tag(it, ContextCompat.getColor(this, R.color.colorAccent), R.drawable.shape_item_oval))
        }
        showState(0)
        listAdapter = SearchListAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = listAdapter
        hotAdapter = RecommendAdapter(this)
        // Hot picks use a two-column grid and liked comics a three-column grid.
        binding.rvHot.layoutManager = GridLayoutManager(this, 2)
        binding.rvHot.adapter = hotAdapter
        likeAdapter = ComicGridAdapter(this)
        binding.rvLike.layoutManager = GridLayoutManager(this, 3)
        binding.rvLike.adapter = likeAdapter
        // rvLike doesn't take part in nested scrolling, so scroll gestures go to its parent.
        binding.rvLike.isNestedScrollingEnabled = false
        // searchViewModel is typed by its callback interface. onReset is called before any search
        // is made.
        searchViewModel = ViewModelProviders.get(this@SearchActivity, SearchViewModel::class.java)
        searchViewModel.onReset()
        likeViewModel = ViewModelProviders.get(this@SearchActivity, UserViewModel::class.java)
    }

    /**
     * Only code 200 with a non-null list is used. On page 1 the list chooses the state, so an
     * empty first page shows the empty view. Later pages append only when non-empty, so an empty
     * later page leaves the list as it is.
     */
    override fun onPage(bean: Bean<Page>) {
        if (bean.code == 200) {
            if (bean.data?.list != null) {
                if (page == 1) {
                    showState(if (bean.data?.list?.size!! > 0) 1 else 2)
                    if (bean.data?.list?.size!! > 0) {
                        // The adapter gets the keyword along with page-1 data, for its own use
                        // when showing results.
                        listAdapter?.keyword = searchKeyword
                        listAdapter?.setData(bean.data?.list!!)
                    }
                } else {
                    if (bean.data?.list?.size!! > 0) {
                        listAdapter?.addData(bean.data?.list!!)
                    }
                }
            }
        }
    }

    /**
     * The hot section stays hidden until a successful response with data arrives.
     */
    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        if (bean.code == 200) {
            if (bean.data != null) {
                hotAdapter?.setData(bean.data!!)
                binding.llHot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets which of the three areas is visible: 0 is the start panel, 1 is the results, 2 is the
     * empty view.
     */
    fun showState(type: Int) {
        when (type) {
            0 -> {
                binding.ll.visibility = View.VISIBLE
                binding.sl.visibility = View.GONE
                binding.nsvNull.visibility = View.GONE
                // The history block is hidden when there are no tags, such as after a clear or on
                // first use.
                if (binding.tagView.tags.isNullOrEmpty()) {
                    binding.llHistory.visibility = View.GONE
                } else {
                    binding.llHistory.visibility = View.VISIBLE
                }
            }

            1 -> {
                binding.ll.visibility = View.GONE
                binding.sl.visibility = View.VISIBLE
                binding.nsvNull.visibility = View.GONE
            }

            2 -> {
                binding.ll.visibility = View.GONE
                binding.sl.visibility = View.GONE
                binding.nsvNull.visibility = View.VISIBLE
                // Each time the empty view is shown, liked comics are requested again; the reply
                // arrives in onComicList.
                likeViewModel.onLoaded()
            }
        }
    }

    /**
     * Keeps the history tags' texts in prefs "search_history", which the settings screen clears.
     */
    fun saveHistory() {
        // Writes the tag names as one JSON array string under key "search_history" in private
        // prefs of the same name. apply saves in the background.
        getSharedPreferences("search_history", Context.MODE_PRIVATE).edit()
            .putString("search_history", JsonUtils.toJson(binding.tagView.tags.map { it.name })).apply()
    }

    override fun onComicList(bean: Bean<List<Comic>>) {
        if (bean.code == 200) {
            if (bean.data != null) {
                // The liked section is shown only once a successful list arrives.
                likeAdapter?.setData(bean.data!!)
                binding.llLike.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Errors leave the current view as it is; a failed later page is asked for again by the next
     * load-more.
     */
    override fun onError2(e: Throwable) {
        // A failure on page 1 leaves page at 1, so a refresh asks for page 1 again.
        if (page > 1) page--
    }
}
