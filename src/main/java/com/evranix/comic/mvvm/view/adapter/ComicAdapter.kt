/*
 * Binds chapter rows through ComicAdapterBase and adds one trailing more cell after them. The cell
 * appears when onMoreClickListener is set and the list is not empty. View type 0 is a chapter and
 * 1 is the more cell; any position below data.size is a chapter. bindChapter draws chapter rows
 * here and in ChapterListHelper's catalog. setData clears the selection, so a new list starts with
 * nothing marked.
 */
package com.evranix.comic.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.bootstrap.core.base.ComicAdapterBase
import app.ui.binding.ChapterItemBinding
import app.ui.binding.ItemChapterMoreBinding
import com.bumptech.glide.Glide
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.ChapterList

/**
 * The first chapters of a comic in a row on its details page, followed by a "more" cell while
 * onMoreClickListener is set. selectStates and selectedPosition mark the chapter last read.
 */
class ComicAdapter(context: Context) : ComicAdapterBase<ViewBinding, ChapterList>(context) {

    interface OnMoreClickListener {
        fun onClick(view: View, binding: ItemChapterMoreBinding)
    }

    val list: List<ChapterList>
        get() = data

    /**
     * Keys are positions in data, not chapter ids, so setData clears them with each new list. A
     * missing key counts as unselected.
     */
    val selectStates = HashMap<Int, Boolean>()

    /**
     * -1 means none. Drawing reads selectStates, not this field.
     */
    var selectedPosition = -1

    var onMoreClickListener: OnMoreClickListener? = null

    override fun setData(list: List<ChapterList>?) {
        selectStates.clear()
        selectedPosition = -1
        super.setData(list)
    }

    /**
     * Example: 5 chapters with a listener give 6 items; with no listener or with an empty list
     * there is no more cell.
     */
    override fun getItemCount() = data.size + if (onMoreClickListener != null && data.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int) = if (position < data.size) 0 else 1

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding =
        if (viewType == 0) ChapterItemBinding.inflate(inflater, parent, false)
        else ItemChapterMoreBinding.inflate(inflater, parent, false)

    /**
     * The more cell skips the base bind. Its click reads onMoreClickListener at tap time, so a
     * listener replaced later is the one called.
     */
    override fun onBindViewHolder(holder: Holder<ViewBinding>, position: Int) {
        if (position < data.size) {
            super.onBindViewHolder(holder, position)
        } else {
            holder.itemView.setOnClickListener {
                onMoreClickListener?.onClick(it, holder.binding as ItemChapterMoreBinding)
            }
        }
    }

    /**
     * Comparing with == true lets a missing entry count as false.
     */
    override fun bind(binding: ViewBinding, item: ChapterList, position: Int) =
        bindChapter(binding as ChapterItemBinding, item, selectStates[position] == true)

    companion object {
        /**
         * A chapter cell: its thumbnail and title, the title in the accent colour when selected
         * and grey once read.
         */
        @JvmStatic
        fun bindChapter(binding: ChapterItemBinding, chapter: ChapterList, selected: Boolean) {
            // Selected takes precedence over read, so a selected chapter with is_read 1 still gets
            // the accent colour. Any is_read other than 1 keeps the normal text colour.
            val context = binding.root.context
            Glide.with(context).load(chapter.chapter_thumb).placeholder(R.mipmap.img_cover_placeholder)
                .into(binding.thumbnail)
            binding.titleText.text = chapter.title
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selected) R.color.accent_text else if (chapter.is_read == 1) R.color.text_grey else R.color.textColor
                )
            )
        }
    }
}
