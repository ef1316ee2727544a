/*
 * Shows a home tab built from the `b` view, which auto-plays banner images over a blurred copy in
 * `bbv`, and a list of recommendation rows, and sends taps on eight header views to four screens.
 * On start, initListeners wires every listener, shows the banner and recommendation lists last
 * cached on disk, and calls loadData to request fresh ones. onBannersLoaded and onRecommendsLoaded
 * then replace the fields, rebuild the views and rewrite the cache. The `banners` list is shared
 * by startBanner, the click handler and the subscript loader, which all index it by position.
 * initView must run before initListeners, because loadData uses the viewModel it assigns.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Recommend
import com.evranix.comic.mvvm.view.activity.CategoryActivity
import com.evranix.comic.mvvm.view.activity.FreeActivity
import com.evranix.comic.mvvm.view.activity.VipActivityV3
import com.evranix.comic.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.banner.BannerBackdropView
import com.melvitix.tools.widget.banner.BannerSubscript
import com.melvitix.tools.widget.banner.IndicatorView
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.ui.binding.BannerPageBinding
import app.ui.binding.GifItemBinding
import app.comic.main.mvvm.contract.RecommendContract
import app.comic.contract.IndexCallback
import app.comic.main.mvvm.view.adapter.RecyclerItemAdapter
import app.comic.main.mvvm.view.adapter.item.RecommendCardItem
import app.comic.main.mvvm.view.adapter.item.RecommendListItem
import app.comic.main.mvvm.view.adapter.item.RecommendGridItem
import app.comic.main.mvvm.view.adapter.item.RecommendBannerItem
import app.comic.main.mvvm.view.adapter.item.RecommendRankItem
import app.comic.main.mvvm.view.adapter.item.RecommendFreeItem
import app.comic.main.mvvm.view.adapter.item.RecommendTitleItem
import app.comic.main.mvvm.view.adapter.item.MoreLinkItem
import app.comic.main.mvvm.view.listener.ScrollListener
import app.ads.AdClickHandler
import app.ads.StringUtils
import app.ads.ToastUtils
import app.comic.main.mvvm.viewmodel.HomeViewModel
import com.melvitix.tools.event.Event
import app.bootstrap.core.base.BaseFragment
import app.lib.tools.base.RecyclerItem
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.util.LocalCache
import app.bootstrap.core.navigation.Navigator
import app.bootstrap.image.loader.core.ImageLoader
import app.lib.tools.widget.banner.SubscriptLoader
import app.analytics.core.EventTracker
import app.support.common.keys.CacheKeys
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.BlurTransformation

class HotFragment : BaseFragment<BannerPageBinding>(), RecommendContract {

    /**
     * Assigned in initView, and only when a context exists; loadData throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var viewModel: IndexCallback
    /**
     * After startBanner this holds only banners with a thumb, so list positions match the images
     * given to `b`.
     */
    var banners: List<BannerInfo>? = null
    /**
     * The list last rendered, compared element by element in onRecommendsLoaded to skip rebuilding
     * when a reload returns the same data.
     */
    var recommends: List<Recommend>? = null
    /**
     * Read only through a safe call in the scroll listener, so scroll updates go nowhere while it
     * is null.
     */
    var scrollHelper: ScrollListener? = null
    var adapter: RecyclerItemAdapter? = null
    /**
     * Reused across rebuilds: setupRecommendList clears it before refilling, so rows never pile up
     * between refreshes.
     */
    var items = mutableListOf<RecyclerItem<*, *>>()

    /**
     * Does nothing while recommends is null. Otherwise it builds a new adapter on each call and
     * maps each entity by styleType to one row type. Types 6 and any unlisted value add no row. A
     * final link row is always appended, so three entities of types 1, 6 and 8 give three rows.
     * activity!! throws if the fragment is detached.
     */
    fun setupRecommendList() {
        recommends?.let {
            items.clear()
            adapter = RecyclerItemAdapter(activity!!)
            mBinding.rv.adapter = adapter
            for (entity in it) {
                when (entity.styleType) {
                    1 -> {
                        items.add(RecommendCardItem(entity))
                    }
                    2 -> {
                        items.add(RecommendListItem(entity))
                    }
                    3 -> {
                        items.add(RecommendGridItem(entity))
                    }
                    4 -> {
                        items.add(RecommendBannerItem(entity))
                    }
                    5 -> {
                        items.add(RecommendRankItem(entity))
                    }
                    7 -> {
                        // Style 7 gets the result of JsonUtils.copy instead of the entity held in
                        // recommends.
                        items.add(RecommendFreeItem(JsonUtils.copy(entity, Recommend::class.java)))
                    }
                    8 -> {
                        items.add(RecommendTitleItem(entity, 0, 2))
                    }
                }
            }
            items.add(MoreLinkItem(StringUtils.format(getString(R.string.rec_for_you), "")))
            adapter!!.setItems(items)
        }
    }

    override fun initView() {
        context?.also { ctx ->

            // Size the backdrop, shadow and header to the banner's 16:9 image plus paddings and status bar.
            mBinding.b.post {
                val width = mBinding.b.width
                val density = ctx.resources.displayMetrics.density
                // Worked example: a width of 1080 at density 3 gives (1080 - 84) / 1.777… + 30 =
                // 590.25, and the 40dp step below adds 120, which truncates to 710.
                val imageHeight = (width - (28 * density).toInt()) / (16f / 9) + (10 * density).toInt()
                val backdropHeight = (imageHeight + (40 * density).toInt()).toInt()
                mBinding.bbv.layoutParams.height = backdropHeight
                mBinding.vShadow.layoutParams.height = backdropHeight
                // The system dimen is looked up by name. An id of 0 means it was not found, and
                // the height below then adds nothing for the status bar.
                val statusBarId = ctx.resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
                mBinding.fl.layoutParams.height = backdropHeight + (12 * density).toInt() +
                    if (statusBarId > 0) ctx.resources.getDimensionPixelSize(statusBarId) else 0
            }

            // Registers `b` with the fragment lifecycle, so it receives lifecycle callbacks
            // directly, besides the tab events handled in onEvent.
            lifecycle.addObserver(mBinding.b)

            mBinding.rv.layoutManager = LinearLayoutManager(ctx)
            // With nested scrolling off, the list does not scroll on its own and scroll gestures
            // go to the enclosing scroll view, whose listener drives the backdrop offsets.
            mBinding.rv.isNestedScrollingEnabled = false
            viewModel = ViewModelProviders.of(this, HomeViewModel::class.java)
        }
    }

    override fun onError(e: Throwable) {
        // nothing
    }

    /**
     * Only code 200 with non-null data counts as success. Anything else shows bean.msg and leaves
     * the current banners in place. On success the list is shown first and cached after, so the
     * cached copy is the thumb-filtered list that startBanner stored.
     */
    override fun onBannersLoaded(bean: Bean<List<BannerInfo>>) {
        if (bean.code == 200 && bean.data != null) {
            banners = bean.data
            startBanner()

            // Throws if the fragment has no context when the response arrives.
            val ctx = context!!
            val key = CacheKeys.buildKey(HotFragment::class.java, StringBuilder(), "banner")
            JsonUtils.toJson(banners)?.let {
                // The preferences file and the entry inside it share the same key string.
                ctx.getSharedPreferences(key, Context.MODE_PRIVATE).edit {
                    putString(key, it)
                }
            }
        } else {
            ToastUtils.show(bean.msg)
        }
    }

    /**
     * The lists count as equal only when both are non-null, have the same size and each pair
     * serializes to the same JSON. Three old and three new entries that differ in one field cause
     * a rebuild, and a null old list always does. Non-200 responses and null data are ignored
     * silently, with no toast, unlike banners.
     */
    override fun onRecommendsLoaded(bean: Bean<List<Recommend>>) {
        if (bean.code == 200 && bean.data != null) {
            val oldData = recommends
            val newData = bean.data
            val isSame = oldData != null &&
                    newData != null &&
                    oldData.size == newData.size &&
                    oldData.indices.all { JsonUtils.toJson(oldData[it]) == JsonUtils.toJson(newData[it]) }
            if (!isSame) {
                // The cache is written only after the list changed, under the same key that
                // initListeners reads at startup.
                recommends = bean.data
                setupRecommendList()
                context?.let { ctx ->
                    val key = CacheKeys.buildKey(HotFragment::class.java, StringBuilder(), "recommend")
                    JsonUtils.toJson(recommends)?.let {
                        ctx.getSharedPreferences(key, Context.MODE_PRIVATE).edit {
                            putString(key, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets duration 3500 and speed 800, hands `b` the thumb list, and starts auto-play. With five
     * banners where the second has no thumb, `b` gets four images, and a tap at position 1 reaches
     * the original third banner.
     */
    fun startBanner() {
        banners?.let { list ->
            // Banners without an image are dropped, so a tapped position matches its banner.
            banners = list.filter { it.thumb != null }
            val bannerList = banners!!.map { it.thumb }
            mBinding.b.setDuration(3500)
            mBinding.b.setSpeed(800)
            mBinding.b.setImages(bannerList)
            mBinding.b.startAutoPlayOnce()
        }
    }

    /**
     * Runs the startup sequence: listeners first, then cached lists are read, a fresh load is
     * requested, and the cached data is shown without waiting for the response.
     */
    override fun initListeners() {
        // Every header view passes `this`, so taps arrive in onClick, which tells them apart by
        // view id.
        mBinding.itemHolder.iconImage.setOnClickListener(this)

        mBinding.itemHolder.titleText.setOnClickListener(this)

        mBinding.itemHolder.gifView.setOnClickListener(this)

        mBinding.itemHolder.actionText.setOnClickListener(this)

        mBinding.itemHolder.leftImage.setOnClickListener(this)

        mBinding.itemHolder.subtitleText.setOnClickListener(this)

        mBinding.itemHolder.rightImage.setOnClickListener(this)

        mBinding.itemHolder.timeText.setOnClickListener(this)

        // Pull-to-refresh reruns loadData. The load-more callback is left empty, so only refresh
        // has an effect.
        mBinding.springLayout.setRefreshEnabled(true)

        mBinding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadData()
            }

            override fun onLoadMore() {
            }
        })

        // Only non-negative overscroll deltas are broadcast, as EventBus events with code 125 that
        // carry the delta as data.
        mBinding.springLayout.setOnOutOfBoundsListener { delta ->
            if (delta >= 0) {
                val event = Event<Any>(125, delta)
                EventBus.getDefault().post(event)
            }
        }

        mBinding.b.setImageLoader(object : ImageLoader {
            override fun load(
                context: Context,
                path: Any,
                imageView: ImageView,
            ) {
                val request = Glide.with(context).load(path)
                // Banner images that fail to load show R.mipmap.ic_avatar instead.
                request.error(R.mipmap.ic_avatar)
                request.into(imageView)
            }
        })
        // The backdrop view gets its own loader, which requests the same path through a
        // BlurTransformation.
        mBinding.b.setBackdropViewAndLoader(mBinding.bbv, object: ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) {
                val request = Glide.with(context).load(path)
                request.bitmapTransform(BlurTransformation(activity, 3, 5))
                request.into(imageView)
            }
        })
        mBinding.b.setIndicatorView(mBinding.indicator)
        mBinding.b.setOnItemClickListener(object : BannerSubscript.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Position indexes the filtered `banners` list. banners!! throws if this fires
                // while the list is still null.
                AdClickHandler.handle(banners!![position])
            }
        })
        mBinding.b.setImageLoaderSubscript(object : SubscriptLoader {
            override fun load(
                context: Context,
                path: Any,
                textView: TextView,
                position: Int,
            ) {
                // Positions past the end of banners are skipped, leaving that text view unchanged.
                // Inside the range, is_new of 0 hides the badge and any other value shows it.
                if (position < banners!!.size) {
                    val isNew = banners!![position].is_new
                    textView.setBackgroundResource(R.mipmap.ic_new)
                    textView.text = StringUtils.format(getString(R.string.bnr_subscrtest), "")
                    textView.visibility = if (isNew == 0) View.GONE else View.VISIBLE
                }
            }
        })
        // Shifts `bbv` and `vShadow` up by the scroll amount, so they scroll with the content. A
        // scrollY of 200 gives a translationY of -200. scrollHelper also receives the bottom edge
        // of `b`.
        mBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollHelper?.onScrolled(
                mBinding.b.top + mBinding.b.height, scrollY
            )
            mBinding.bbv.translationY = -(scrollY.toFloat())
            mBinding.vShadow.translationY = -(scrollY.toFloat())
        }

        // Cached lists are read under the same keys that the loaded callbacks write. Either can be
        // null, and startBanner and setupRecommendList then do nothing.
        banners = LocalCache.read(activity!!, CacheKeys.buildKey(HotFragment::class.java, StringBuilder(), "banner"), object : TypeToken<List<BannerInfo>>() {})
        recommends = LocalCache.read(activity!!, CacheKeys.buildKey(HotFragment::class.java, StringBuilder(), "recommend"), object : TypeToken<List<Recommend>>() {})
        loadData()
        startBanner()
        setupRecommendList()
    }

    /**
     * Called at startup and on pull-to-refresh. Both calls pass 2, in select-then-change order.
     */
    fun loadData() {
        viewModel.onIndexSelected(2)
        viewModel.onIndexChanged(2)
    }

    /**
     * Each branch covers one pair of header views: it records a "homeClick" event whose JSON names
     * the button, then opens that pair's screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconImage, R.id.titleText -> {
                val data = mapOf("hotClick" to "hotClick", "btCategory" to "btCategory")
                val jsonObject = JSONObject(data)
                JsonUtils.toJson(jsonObject)
                EventTracker.track("homeClick", jsonObject, 0)
                Navigator.open(CategoryActivity::class.java)
            }
            R.id.gifView, R.id.actionText -> {
                val data = mapOf("hotClick" to "hotClick", "btFree" to "btFree")
                val jsonObject = JSONObject(data)
                JsonUtils.toJson(jsonObject)
                EventTracker.track("homeClick", jsonObject, 0)
                Navigator.open(FreeActivity::class.java)
            }
            R.id.leftImage, R.id.subtitleText -> {
                val data = mapOf("hotClick" to "hotClick", "btGold" to "btGold")
                val jsonObject = JSONObject(data)
                JsonUtils.toJson(jsonObject)
                EventTracker.track("homeClick", jsonObject, 0)
                Navigator.open(WelfareActivity::class.java)
            }
            R.id.rightImage, R.id.timeText -> {
                val data = mapOf("hotClick" to "hotClick", "btVip" to "btVip")
                val jsonObject = JSONObject(data)
                JsonUtils.toJson(jsonObject)
                EventTracker.track("homeClick", jsonObject, 0)
                // Only the VIP screen gets extras: "form" set to "hotTab" and an empty "comicId".
                val bundle = Bundle()
                bundle.putString("form", "hotTab")
                bundle.putString("comicId", "")
                Navigator.openWithBundle(VipActivityV3::class.java, bundle)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view calls on `b` must run.
     * Events with any code other than 101 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.code == 101) {
            // The event data, the main screen's selected tab, must be an Int, or the cast throws. A
            // value of 1 (this tab) resumes the banner; any other value pauses it.
            val flag = event.data as Int
            if (flag == 1) {
                mBinding.b.onResume()
            } else {
                mBinding.b.onPause()
            }
        }
    }

    /**
     * Inflates banner_page with no parent and looks up each required view in a fixed order.
     * missingId is set before each lookup, so when one is absent, the fall-through names the first
     * missing view. If contentLayout is missing, the exception reports that id's resource name.
     * The root must be a FrameLayout, or the cast throws ClassCastException.
     */
    override fun createBinding(): BannerPageBinding {
        val view = layoutInflater.inflate(R.layout.banner_page, null, false)
        var missingId = R.id.subscriptView
        val subscriptView = view.findViewById<BannerSubscript?>(R.id.subscriptView)
        if (subscriptView != null) {
            missingId = R.id.backdropView
            val backdropView = view.findViewById<BannerBackdropView?>(R.id.backdropView)
            if (backdropView != null) {
                missingId = R.id.contentLayout
                val contentLayout = view.findViewById<ConstraintLayout?>(R.id.contentLayout)
                if (contentLayout != null) {
                    missingId = R.id.pagerHolder
                    val pagerHolder = view.findViewById<View?>(R.id.pagerHolder)
                    if (pagerHolder != null) {
                        // The pagerHolder subtree is wrapped in its own GifItemBinding before the
                        // later views are checked.
                        val pagerHolderBinding = GifItemBinding.bind(pagerHolder)
                        missingId = R.id.indicatorView
                        val indicatorView = view.findViewById<IndicatorView?>(R.id.indicatorView)
                        if (indicatorView != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.springLayout
                                val springLayout = view.findViewById<SpringLayout?>(R.id.springLayout)
                                if (springLayout != null) {
                                    missingId = R.id.scrollView
                                    val scrollView =
                                        view.findViewById<SpringScrollView?>(R.id.scrollView)
                                    if (scrollView != null) {
                                        missingId = R.id.dividerView
                                        val dividerView = view.findViewById<View?>(R.id.dividerView)
                                        if (dividerView != null) {
                                            val binding =
                                                BannerPageBinding(
                                                view as FrameLayout,
                                                subscriptView,
                                                backdropView,
                                                contentLayout,
                                                pagerHolderBinding,
                                                indicatorView,
                                                recyclerView,
                                                springLayout,
                                                scrollView,
                                                dividerView
                                            )
                                            return binding
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
