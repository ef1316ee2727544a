/*
 * Shows a recommendation tab made of four header shortcuts, an image carousel held in `b` with a
 * blurred backdrop, and a RecyclerView of sections chosen by each `Recommend.styleType`.
 * `initView` sizes the header and gets `viewModel`; `initListeners` then wires the views, renders
 * any cached banners and recommends, and calls `refreshData` for fresh data. Server results come
 * in through the `RecommendContract` callbacks, which re-render and store JSON under the class's
 * simple name plus "banner" or "recommend". The `banners`, `recommends` and `items` fields hold
 * the state shared by these steps. EventBus links the screen to others: event 0x65 pauses or
 * resumes `b`, and over-scroll is posted as event 0x7d.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Recommend
import com.evranix.comic.mvvm.view.activity.CategoryActivity
import com.evranix.comic.mvvm.view.activity.FreeActivity
import com.evranix.comic.mvvm.view.activity.VipActivityV3
import com.evranix.comic.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.banner.BannerSubscript
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import app.analytics.core.EventTracker
import app.comic.main.R
import app.ui.binding.BannerPageBinding
import app.comic.contract.IndexCallback
import app.comic.main.mvvm.contract.RecommendContract
import app.comic.main.mvvm.view.adapter.RecyclerItemAdapter
import app.comic.main.mvvm.view.adapter.item.MoreLinkItem
import app.comic.main.mvvm.view.adapter.item.RecommendBannerItem
import app.comic.main.mvvm.view.adapter.item.RecommendCardItem
import app.comic.main.mvvm.view.adapter.item.RecommendFreeItem
import app.comic.main.mvvm.view.adapter.item.RecommendGridItem
import app.comic.main.mvvm.view.adapter.item.RecommendListItem
import app.comic.main.mvvm.view.adapter.item.RecommendRankItem
import app.comic.main.mvvm.view.adapter.item.RecommendTitleItem
import app.comic.main.mvvm.view.listener.ScrollListener
import app.ads.AdClickHandler
import app.ads.StringUtils
import app.comic.main.mvvm.viewmodel.HomeViewModel
import app.bootstrap.core.base.BaseFragment
import app.lib.tools.base.RecyclerItem
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.event.Event
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.util.LocalCache
import app.bootstrap.core.navigation.Navigator
import app.bootstrap.image.loader.core.ImageLoader
import app.lib.tools.widget.banner.SubscriptLoader
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.BlurTransformation

class HomeRecommendFragment: BaseFragment<BannerPageBinding>(), RecommendContract {

    /**
     * Set only in `initView`, and only when a context exists; `refreshData` reads it, so calling
     * that first throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IndexCallback
    /**
     * `setupBanner` replaces this with its filtered copy, so the click and subscript callbacks
     * index the same list the images were built from.
     */
    var banners:List<BannerInfo>? = null
    /**
     * The last rendered list, which `onRecommendsLoaded` compares against to skip rebuilding
     * unchanged content.
     */
    var recommends: List<Recommend>? = null
    var scrollListener: ScrollListener? = null
    var adapter: RecyclerItemAdapter? = null
    /**
     * Reused across rebuilds: `setupRecommendList` clears it before refilling it.
     */
    val items: MutableList<RecyclerItem<*, *>> = mutableListOf()

    override fun createBinding(): BannerPageBinding { return BannerPageBinding.bind(layoutInflater.inflate(R.layout.fragment_home_recommend, null, false)) }

    /**
     * Each branch logs a "homeClick" event whose JSON keys name the button, then opens that
     * button's screen; other view ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Each header button is an icon and a label, and both trigger the same action.
            R.id.iconImage, R.id.titleText -> {
                val obj = JSONObject(mapOf(
                    "recommendClick" to "recommendClick",
                    "btCategory" to "btCategory"
                ))
                JsonUtils.toJson(obj)
                EventTracker.track("homeClick", obj, 0)
                Navigator.start(CategoryActivity::class.java)
            }
            R.id.gifView, R.id.actionText -> {
                val obj = JSONObject(mapOf(
                    "recommendClick" to "recommendClick",
                    "btFree" to "btFree"
                ))
                JsonUtils.toJson(obj)
                EventTracker.track("homeClick", obj, 0)
                Navigator.start(FreeActivity::class.java)
            }
            R.id.leftImage, R.id.subtitleText -> {
                val obj = JSONObject(mapOf(
                    "recommendClick" to "recommendClick",
                    "btGold" to "btGold"
                ))
                JsonUtils.toJson(obj)
                EventTracker.track("homeClick", obj, 0)
                Navigator.start(WelfareActivity::class.java)
            }
            R.id.rightImage, R.id.timeText -> {
                val obj = JSONObject(mapOf(
                    "recommendClick" to "recommendClick",
                    "btVip" to "btVip"
                ))
                JsonUtils.toJson(obj)
                EventTracker.track("homeClick", obj, 0)
                // The VIP screen is the only target given extras: a source tag under "form" and an
                // empty "comicId".
                val bundle = Bundle()
                bundle.putString("form", "recommentTab")
                bundle.putString("comicId", "")
                Navigator.start(VipActivityV3::class.java, bundle)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // Event 0x65 carries the main screen's selected tab, an Int: 0 (this tab) resumes banner
        // play, and any other value pauses it.
        if (event.code == 0x65) {
            // The cast throws ClassCastException if the event carries anything but an Int.
            val isVisible = event.data as Int
            if (isVisible == 0) mBinding.b.onResume() else mBinding.b.onPause()
        }
    }

    /**
     * Errors are ignored, so whatever was rendered from the cache stays on screen.
     */
    override fun onError(e: Throwable) {}

    /**
     * Does nothing while `banners` is null; a list with no thumbnails still reaches `setImages` as
     * an empty list.
     */
    fun setupBanner() {
        banners?.let { list ->
            // Banners without an image are dropped, so a tapped position matches its banner.
            banners = list.filter { it.thumb != null }
            val imageUrls = banners!!.map { it.thumb }
            mBinding.b.apply {
                setDuration(3500)
                setSpeed(800)
                setImages(imageUrls)
                startAutoPlayOnce()
            }
        }
    }

    override fun initView() {
        context?.let { context ->
            // Size the backdrop, its shadow and the header from the banner's 16:9 image height
            mBinding.b.post(Runnable {
                val screenWidth = mBinding.b.width
                val padding = (14 * 2 * context.resources.displayMetrics.density).toInt()
                val widthUsufull = screenWidth - padding
                val height = widthUsufull / (16f / 9f)
                val tabLineHeight = (10 * context.resources.displayMetrics.density).toInt()
                val bHeight = (height + tabLineHeight).toInt()
                val shaowViewHeight = (40 * context.resources.displayMetrics.density).toInt()
                val backdropHeight = bHeight + shaowViewHeight
                mBinding.bbv.layoutParams.height = backdropHeight
                mBinding.vShadow.layoutParams.height = backdropHeight
                val shadowMarginTop = (12 * context.resources.displayMetrics.density).toInt()
                // When no "status_bar_height" dimen exists, getIdentifier returns 0 and -1 is
                // added instead.
                val layoutHeight = backdropHeight + shadowMarginTop + if (context.resources.getIdentifier("status_bar_height", "dimen", "android") > 0)
                    context.resources.getDimensionPixelSize(context.resources.getIdentifier("status_bar_height", "dimen", "android"))
                else
                    -1
                mBinding.fl.layoutParams.height = layoutHeight
            })
            // Lets `b` receive this fragment's lifecycle events.
            lifecycle.addObserver(mBinding.b)
            mBinding.rv.layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the list moves with the outer `scrollView` rather than
            // scrolling by itself.
            mBinding.rv.isNestedScrollingEnabled = false
            viewModel = ViewModelProviders.of(this, HomeViewModel::class.java)
        }
    }

    /**
     * Builds a new adapter on every call; a styleType with no branch (6, or any value outside 1 to
     * 8) adds no item. The "load more" link is always appended, so even an empty list shows one
     * row. `activity!!` throws if the fragment is detached.
     */
    fun setupRecommendList() {
        recommends?.also {
            adapter = RecyclerItemAdapter(activity!!)
            mBinding.rv.adapter = adapter
            items.clear()
            for (re in it) {
                when (re.styleType) {
                    1 -> items.add(RecommendCardItem(re))
                    2 -> items.add(RecommendListItem(re))
                    3 -> items.add(RecommendGridItem(re))
                    4 -> items.add(RecommendBannerItem(re))
                    5 -> items.add(RecommendRankItem(re))
                    // Type 7 gets the result of `JsonUtils.copy` rather than `re` itself.
                    7 -> items.add(RecommendFreeItem(JsonUtils.copy(re, Recommend::class.java)))
                    8 -> items.add(RecommendTitleItem(re))
                }
            }
            val loadMore: String? = getString(R.string.loadmore)
            items.add(MoreLinkItem(if (loadMore != null) StringUtils.convert(loadMore, "") else ""))
            adapter?.setData(items)
        }
    }

    /**
     * A non-200 code or empty data keeps the current banners. Because `setupBanner` runs first,
     * the JSON stored is the filtered list, not `bean.data` as received.
     */
    override fun onBannersLoaded(bean: Bean<List<BannerInfo>>) {
        if(bean.code == 200) {
            if (bean.data.isNullOrEmpty()) {
                return
            }
            banners = bean.data
            setupBanner()
            activity!!.also { activity ->
                val key = HomeRecommendFragment::class.java.simpleName + "banner"
                val json = JsonUtils.toJson(banners)
                json?.also { json ->
                    activity.getSharedPreferences(key, Context.MODE_PRIVATE).edit().apply {
                        putString(key, json)
                        apply()
                    }
                }
            }
        }
    }

    override fun onRecommendsLoaded(bean: Bean<List<Recommend>>) {
        if(bean.code == 200) {
            if (bean.data.isNullOrEmpty()) {
                return
            }
            val prev = recommends
            val next = bean.data
            // The list is only rebuilt and cached again when its content changed
            val same = prev != null && next != null && prev.size == next.size && prev.indices.all {
                val pair = Pair(JsonUtils.toJson(prev[it]), JsonUtils.toJson(next[it]))
                pair.first == pair.second
            }
            if (!same) {
                recommends = bean.data
                setupRecommendList()
                activity!!.also { activity ->
                    val key = HomeRecommendFragment::class.java.simpleName + "recommend"
                    val json = JsonUtils.toJson(recommends)
                    json?.also { json ->
                        activity.getSharedPreferences(key, Context.MODE_PRIVATE).edit().apply {
                            putString(key, json)
                            apply()
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are wired before cached data is rendered, and `refreshData` runs last, so any
     * server result replaces the cached content.
     */
    override fun initListeners() {
        mBinding.itemHolder.iconImage.setOnClickListener(this)
        mBinding.itemHolder.titleText.setOnClickListener(this)
        mBinding.itemHolder.gifView.setOnClickListener(this)
        mBinding.itemHolder.actionText.setOnClickListener(this)
        mBinding.itemHolder.leftImage.setOnClickListener(this)
        mBinding.itemHolder.subtitleText.setOnClickListener(this)
        mBinding.itemHolder.rightImage.setOnClickListener(this)
        mBinding.itemHolder.timeText.setOnClickListener(this)
        // Pull-to-refresh reloads through `refreshData`; load-more is a no-op.
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                refreshData()
            }
            override fun onLoadMore() { }
        })
        // Only non-negative over-scroll amounts are posted; negative ones are dropped.
        mBinding.springLayout.setOnOutOfBoundsListener { overScrollAmount ->
            if (overScrollAmount >= 0 ) EventBus.getDefault().post(Event(0x7d, overScrollAmount))
        }
        // Carousel images fall back to `no_banner` on a load error; the backdrop loader below
        // draws a blurred version into `bbv`.
        mBinding.b.imageLoader = object : ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) {
                Glide.with(this@HomeRecommendFragment.activity).load(path).also {
                    it.error(R.drawable.no_banner)
                }.into(imageView)
            }
        }
        mBinding.b.setBackdropViewAndLoader(mBinding.bbv, object: ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) {
                Glide.with(this@HomeRecommendFragment.activity).load(path).also {
                    it.bitmapTransform(BlurTransformation(this@HomeRecommendFragment.activity, 3, 5))
                }.into(imageView)
            }
        })
        mBinding.b.setIndicatorView(mBinding.indicator)
        // `position` indexes the filtered `banners`, matching the image order.
        mBinding.b.onItemClickListener = BannerSubscript.OnItemClickListener { view, position ->
            AdClickHandler.handle(banners!![position])
        }
        mBinding.b.imageLoaderSubscript = object : SubscriptLoader {
            override fun load(context: Context, path: Any, textView: TextView, position: Int) {
                // The bounds check skips positions past the list. The label text is always set;
                // `is_new` of 0 hides it, and any other value shows it.
                if (position < banners!!.size) {
                    val isNew = banners!![position].is_new
                    textView.setBackgroundResource(R.drawable.quetag_banner_new_bg)
                    val label: String? = this@HomeRecommendFragment.getString(R.string.banner_new)
                    textView.text = if (label != null) StringUtils.convert(label, "") else ""
                    textView.visibility = if(isNew == 0) View.GONE else View.VISIBLE
                }
            }
        }
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollListener != null) {
                // `top` is the bottom edge of `b` in its parent; the listener gets it with the
                // current scroll offset.
                val top = mBinding.b.top + mBinding.b.height
                scrollListener!!.onScrolled(top, scrollY)
            }
            // Shifting `bbv` and `vShadow` by `-scrollY` keeps them moving with the content, for
            // example -200f at scrollY 200.
            mBinding.bbv.translationY = (-scrollY).toFloat()
            mBinding.vShadow.translationY = (-scrollY).toFloat()
        })
        context?.also {
            // When nothing is cached this yields null, and `setupBanner` does nothing.
            banners = LocalCache.load(it, HomeRecommendFragment::class.java.simpleName + "banner", object : TypeToken<List<BannerInfo>>() {})
            setupBanner()
        }
        context?.also {
            recommends = LocalCache.load(it, HomeRecommendFragment::class.java.simpleName + "recommend", object : TypeToken<List<Recommend>>() {})
            setupRecommendList()
        }
        refreshData()
    }

    /**
     * Both calls pass 1 on `viewModel`, which must already be set by `initView`.
     */
    fun refreshData() {
        viewModel.onIndexSelected(1)
        viewModel.onIndexChanged(1)
    }
}
