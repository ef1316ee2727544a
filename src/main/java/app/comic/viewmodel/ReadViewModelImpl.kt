/*
 * Loads chapter details for the reader into three LiveData slots (the current chapter, the next
 * and the previous), plus an unlock-count query. observeLiveData must run first, because it
 * creates every LiveData and attaches observers that forward to the ChapterCallback. The three
 * chapter loaders share AppState.chapterDetailsCache, keyed by work and chapter id. A hit is
 * replayed at once; a miss is fetched on an io thread, passed through StringUtils.process, parsed
 * as ChapterDetails, cached when the status is 200 and set on its slot on the main thread. Without
 * a network each loader reports to onError2 and posts event 99 on EventBus.
 */
package app.comic.viewmodel

import android.net.ConnectivityManager
import app.ads.StringUtils
import app.api.ComicRepository
import app.bootstrap.base.ResultCallback
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.bootstrap.base.ReceiverSubscriber
import app.comic.contract.ChapterCallback
import app.comic.contract.ComicApi
import app.comic.contract.ReadViewModel
import app.config.AppState
import com.melvitix.tools.event.Event
import app.bootstrap.core.util.JsonUtils
import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.ChapterDetails
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ReadViewModelImpl : BaseViewModel<ChapterCallback, ComicApi>(), ReadViewModel {

    lateinit var details: BaseLiveData<Bean<ChapterDetails>> // 当前章节详情
    lateinit var watchAdUnlockChapter: BaseLiveData<Bean<Int>> // 看广告解锁结果
    lateinit var messages: BaseLiveData<Bean<Any>>
    lateinit var getPrev: BaseLiveData<Bean<ChapterDetails>> // 上一章
    lateinit var getNext: BaseLiveData<Bean<ChapterDetails>> // 下一章

    /**
     * Must run before any loader below, because the lateinit fields throw if read earlier.
     * Observers attach only when lifecycleOwner is non-null at this point.
     */
    override fun observeLiveData(): BaseService {
        details = BaseLiveData<Bean<ChapterDetails>>().also { liveData ->
            lifecycleOwner?.let {
                // With no lifecycleOwner the LiveData is still created and still takes values, but
                // no callback hears them.
                liveData.observe(it) { chapter -> callback?.onChapterLoaded(chapter) }
            }
        }

        // getPrev forwards to onPrevious, while getNext below forwards to onChapter, so the view
        // tells the current chapter from the next one only by onChapterLoaded versus onChapter.
        getPrev = BaseLiveData<Bean<ChapterDetails>>().also { liveData ->
            lifecycleOwner?.let {
                liveData.observe(it) { chapter -> callback?.onPrevious(chapter) }
            }
        }

        getNext = BaseLiveData<Bean<ChapterDetails>>().also { liveData ->
            lifecycleOwner?.let {
                liveData.observe(it) { chapter -> callback?.onChapter(chapter) }
            }
        }

        messages = BaseLiveData<Bean<Any>>().also { liveData ->
            lifecycleOwner?.let {
                liveData.observe(it) { chapter -> callback?.onSaved(chapter) }
            }
        }

        watchAdUnlockChapter = BaseLiveData<Bean<Int>>().also { liveData ->
            lifecycleOwner?.let {
                liveData.observe(it) { chapter -> callback?.onUnlockTimes(chapter) }
            }
        }
        return ComicRepository()
    }

    override fun loadChapter(workId: String, chapterId: String) {
        // The key joins both ids, e.g. work "12" and chapter "345" give "12|345". preloadNext and
        // preloadPrevious build the same key, so all three loaders share one cache entry per chapter.
        val cacheKey = "$workId|$chapterId"
        // AppState holds the map, so entries outlive this view model; nothing in this class
        // removes or expires one.
        val cached = AppState.chapterDetailsCache[cacheKey]
        // A cache hit returns before the connectivity check, so cached chapters still load offline
        // and no request is made.
        if (cached != null) {
            // The anonymous TypeToken subclass keeps the full generic type Bean<ChapterDetails> at
            // runtime, which a plain class literal would lose to erasure.
            val cachedData = JsonUtils.copy(cached, object : TypeToken<Bean<ChapterDetails>>() {})
            // If track yields null, details keeps its previous value and nothing reaches the
            // callback.
            cachedData?.let { details.value = it }
            return
        }
        // Requires a context and a model. Either being null throws here, before any request is
        // built.
        val ctx = context!!
        // The request and the observer are both built before the connectivity check, so the
        // offline branch can report through the same observer.
        val request = model!!.fetchKey(workId, chapterId)
        val observer = object : ResultCallback<Any>() {
            override fun onError(e: Throwable) {
                // Request failures go to callback.onError2, and details keeps whatever it held
                // before.
                callback?.onError2(e)
            }

            override fun onNext(o: Any) {
                // The reply carries its payload as a String, which is passed through
                // StringUtils.process and only then parsed as ChapterDetails.
                val resp = o  as Bean<String>
                // Null data skips StringUtils.process, so raw stays null.
                val raw = resp.getData()?.let { StringUtils.process(it) }
                val data = JsonUtils.fromJson(raw, ChapterDetails::class.java)
                // code and msg are copied even when the payload is null or fails to parse, so the
                // callback still sees the server status.
                val bean = Bean<ChapterDetails>().apply {
                    setData(data)
                    code = resp.code
                    msg = resp.msg
                }
                // Only status 200 is cached, so a failed or rejected response is fetched again on
                // the next call instead of being replayed from the cache.
                if (resp.code == 200) {
                    // Once stored, this entry is what every loader returns for the key, since all
                    // three check the cache before fetching.
                    AppState.chapterDetailsCache[cacheKey] = bean
                }
                val tracked = JsonUtils.copy(bean, object : TypeToken<Bean<ChapterDetails>>() {})
                tracked?.let { details.value = it }
            }
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, the same service request in
        // Requests looks up by constant.
        val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
        // A null active network counts as offline, the same as an unavailable one.
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            // LiveData.value may only be set on the main thread, so results are observed there
            // while the request itself runs on the io scheduler.
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(observer))
        } else {
            // 无网络：通知错误并广播事件码 99
            observer.onError(Throwable())
            // The error is delivered on the calling thread, before this event is posted and before
            // loadChapter returns.
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }

    /**
     * Same flow as loadChapter, with the result in getNext. Because the key format matches, a
     * chapter fetched here with status 200 is served from the cache when loadChapter later asks
     * for it.
     */
    override fun preloadNext(workId: String, chapterId: String) {
        val cacheKey = "$workId|$chapterId"
        val cached = AppState.chapterDetailsCache[cacheKey]
        // A hit skips the context, the model and the network, so a cached chapter preloads even
        // offline.
        if (cached != null) {
            val cachedData = JsonUtils.copy(cached, object : TypeToken<Bean<ChapterDetails>>() {})
            cachedData?.let { getNext.value = it }
            return
        }
        val ctx = context!!
        val request = model!!.fetchKey(workId, chapterId)
        val observer = object : ResultCallback<Any>() {
            override fun onError(e: Throwable) {
                callback?.onError2(e)
            }

            override fun onNext(o: Any) {
                val resp = o  as Bean<String>
                val raw = resp.getData()?.let { StringUtils.process(it) }
                val data = JsonUtils.fromJson(raw, ChapterDetails::class.java)
                val bean = Bean<ChapterDetails>().apply {
                    setData(data)
                    code = resp.code
                    msg = resp.msg
                }
                // A failed preload leaves no entry, so a later loadChapter for that chapter
                // fetches it again.
                if (resp.code == 200) {
                    AppState.chapterDetailsCache[cacheKey] = bean
                }
                val tracked = JsonUtils.copy(bean, object : TypeToken<Bean<ChapterDetails>>() {})
                tracked?.let { getNext.value = it }
            }
        }
        val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(observer))
        } else {
            // 无网络：通知错误并广播事件码 99
            observer.onError(Throwable())
            // Offline, a background preload still raises onError2 and posts event 99, exactly as a
            // direct load does.
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }

    /**
     * Mirrors preloadNext but writes to getPrev, whose observer calls onPrevious.
     */
    override fun preloadPrevious(workId: String, chapterId: String) {
        val cacheKey = "$workId|$chapterId"
        val cached = AppState.chapterDetailsCache[cacheKey]
        if (cached != null) {
            val cachedData = JsonUtils.copy(cached, object : TypeToken<Bean<ChapterDetails>>() {})
            cachedData?.let { getPrev.value = it }
            return
        }
        val ctx = context!!
        val request = model!!.fetchKey(workId, chapterId)
        val observer = object : ResultCallback<Any>() {
            override fun onError(e: Throwable) {
                callback?.onError2(e)
            }

            override fun onNext(o: Any) {
                val resp = o  as Bean<String>
                val raw = resp.getData()?.let { StringUtils.process(it) }
                val data = JsonUtils.fromJson(raw, ChapterDetails::class.java)
                val bean = Bean<ChapterDetails>().apply {
                    setData(data)
                    code = resp.code
                    msg = resp.msg
                }
                if (resp.code == 200) {
                    AppState.chapterDetailsCache[cacheKey] = bean
                }
                val tracked = JsonUtils.copy(bean, object : TypeToken<Bean<ChapterDetails>>() {})
                // A null result from JsonUtils.copy leaves getPrev unchanged.
                tracked?.let { getPrev.value = it }
            }
        }
        val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(observer))
        } else {
            // 无网络：通知错误并广播事件码 99
            observer.onError(Throwable())
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }

    /**
     * Not cached, so every call queries again and the response is passed on unchanged.
     */
    override fun loadUnlockTimes(chapterId: String, count: Int) {
        val ctx = context!!
        // chapterId and count are passed to queryCount as given; count is not checked here, so
        // zero or negative values reach the request unchanged.
        val request = model!!.queryCount(chapterId, count)
        val observer = object : ResultCallback<Any>() {
            override fun onError(e: Throwable) {
                callback?.onError2(e)
            }

            override fun onNext(o: Any) {
                // The reply is taken directly as Bean<Int>, with no StringUtils.process or
                // JsonUtils step, and that same instance is set on watchAdUnlockChapter.
                val resp = o as Bean<Int>
                watchAdUnlockChapter.value = resp
            }
        }
        val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(observer))
        } else {
            // 无网络：通知错误并广播事件码 99
            observer.onError(Throwable())
            // Offline handling matches the chapter loaders: onError2 runs first, then event 99 is
            // posted.
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }
}
