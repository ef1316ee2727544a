/*
 * Builds the rows of a home tab for RecyclerItemAdapter. On every bind, each section item inflates
 * item_section and fills its inner RecyclerView with a new RecommendAdapter. A subclass supplies
 * only the layout manager and, for the title style, the slice of comics. MoreLinkItem reuses
 * item_tag as a plain text row with its image hidden.
 */
package app.comic.main.mvvm.view.adapter.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.navigation.Navigator
import app.comic.main.mvvm.view.adapter.RecommendAdapter
import app.lib.tools.base.RecyclerItem
import app.ui.binding.ChapterItemBinding
import app.ui.binding.SimpleItemBinding
import app.ui.binding.TagCardBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.BannerInfo
import com.evranix.comic.mvvm.model.bean.Recommend
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity
import com.evranix.comic.mvvm.view.activity.RecommendListActivity

/**
 * A recommend section of a home tab: its title, whose row opens the whole section in
 * RecommendListActivity ("more"), over its comics laid out by layoutManager; a tapped comic opens
 * its details. The classes below are the styleTypes and differ only in that layout.
 */
abstract class RecommendSectionItem(recommend: Recommend) : RecyclerItem<ChapterItemBinding, Recommend>(recommend) {

    /**
     * Called on every bind, so each bind installs a fresh layout manager on the inner list.
     */
    abstract fun layoutManager(context: Context): RecyclerView.LayoutManager

    /**
     * A section without a list shows no comics instead of failing.
     */
    open fun books(): List<BannerInfo> = data.list ?: emptyList()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ChapterItemBinding =
        ChapterItemBinding.bind(inflater.inflate(R.layout.item_section, parent, false))

    override fun bind(binding: ChapterItemBinding) {
        val context = binding.root.context
        binding.titleText.text = data.title
        // The Bundle keys id and title carry this section to RecommendListActivity.
        binding.infoLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", data.id)
            bundle.putString("title", data.title)
            Navigator.start(RecommendListActivity::class.java, bundle)
        }
        val adapter = RecommendAdapter(context)
        // The details screen receives the entry's bookId.
        adapter.onItemClickListener = ComicAdapterBase.OnItemClickListener<TagCardBinding, BannerInfo> { _, _, item, _ ->
            val bundle = Bundle()
            bundle.putString("id", item.bookId)
            Navigator.start(ComicDetailsActivity::class.java, bundle)
        }
        binding.tagList.layoutManager = layoutManager(context)
        // Nested scrolling is off so the inner list does not take scroll gestures from the outer
        // tab list.
        binding.tagList.isNestedScrollingEnabled = false
        binding.tagList.adapter = adapter
        // setData comes last, after the layout manager and adapter are attached.
        adapter.setData(books())
    }
}

/** styleType 1: three cards a row. */
class RecommendCardItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = GridLayoutManager(context, 3)
}

/** styleType 2: one comic a row. */
class RecommendListItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = LinearLayoutManager(context)
}

/** styleType 3: two comics a row. */
class RecommendGridItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = GridLayoutManager(context, 2)
}

/** styleType 4: one row that scrolls sideways. */
class RecommendBannerItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** styleType 5: the ranking, one comic a row in its order. */
class RecommendRankItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = LinearLayoutManager(context)
}

/** styleType 7: the free comics, one row that scrolls sideways. */
class RecommendFreeItem(recommend: Recommend) : RecommendSectionItem(recommend) {
    override fun layoutManager(context: Context) = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** styleType 8: the comics from index first on, spanCount a row. */
class RecommendTitleItem(recommend: Recommend, val first: Int = 0, val spanCount: Int = 2) : RecommendSectionItem(recommend) {
    /**
     * spanCount defaults to 2, so an item built from a Recommend alone lays out two comics a row.
     */
    override fun layoutManager(context: Context) = GridLayoutManager(context, spanCount)

    /**
     * drop skips the leading comics. With first 3 and a list of 10, the grid shows entries 3 to 9.
     * A first beyond the size gives an empty list, and a negative first throws.
     */
    override fun books() = super.books().drop(first)
}

/** The text row that ends a tab's list. */
class MoreLinkItem(text: String) : RecyclerItem<SimpleItemBinding, String>(text) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): SimpleItemBinding =
        SimpleItemBinding.bind(inflater.inflate(R.layout.item_tag, parent, false))

    override fun bind(binding: SimpleItemBinding) {
        binding.title.text = data
        // Hiding item_tag's image leaves only the text.
        binding.image.visibility = View.GONE
    }
}
