/*
 * Feeds the reading list. setList replaces all pages, while addList appends pages and reports only
 * the new rows, so existing ones are not laid out again. Every holder is a FrameLayout around an
 * ImageView. Normal pages load their url through Glide; ad pages ask the ad SDK's load manager for
 * a feed ad and swap the image for the ad's view when one arrives.
 */
package app.comic.main.mvvm.view.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManagerHolder
import com.bumptech.glide.Glide
import com.evranix.comic.mvvm.model.bean.ChapterDetails
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * The reader's pages, each an image as wide as the list. A page of type 1 is the ad page that
 * ends a chapter: it shows a Kuaishou feed ad instead of an image.
 */
class ReadContentAdapter(private val activity: Activity) : RecyclerView.Adapter<ReadContentAdapter.Holder>() {

    class Holder(val frame: FrameLayout, val image: ImageView) : RecyclerView.ViewHolder(frame)

    val list: MutableList<ChapterDetails.Content> = ArrayList()

    fun setList(pages: List<ChapterDetails.Content>) {
        list.clear()
        list.addAll(pages)
        notifyDataSetChanged()
    }

    fun addList(pages: List<ChapterDetails.Content>) {
        val start = list.size
        list.addAll(pages)
        // start is the old size: with 20 pages and 10 appended, rows 20 to 29 are reported as
        // inserted.
        notifyItemRangeInserted(start, pages.size)
    }

    override fun getItemCount(): Int = list.size

    /** The page type: ad pages get holders of their own. */
    override fun getItemViewType(position: Int): Int = list[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val frame = FrameLayout(activity)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = ImageView(activity)
        image.adjustViewBounds = true
        // A page keeps the height of a screen until its image has come.
        image.minimumHeight = activity.resources.displayMetrics.heightPixels
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return Holder(frame, image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val page = list[position]
        // Any type other than 1 is treated as an image page.
        if (page.type != 1) {
            Glide.with(activity).load(page.url).into(holder.image)
            return
        }
        AdManagerHolder.getLoadManager().loadConfigFeedAd(KsScene.Builder(7411000496L).build(), object : KsLoadManager.FeedAdListener {
            override fun onFeedAdLoad(ads: List<KsFeedAd>?) {
                if (!ads.isNullOrEmpty()) {
                    // The placeholder image is removed before the ad view is added, so the holder
                    // shows only the ad.
                    holder.frame.removeAllViews()
                    holder.frame.addView(ads[0].getFeedView(activity))
                }
            }

            // A failed ad load leaves the page's empty image in place.
            override fun onError(code: Int, msg: String?) {}
        })
    }
}
