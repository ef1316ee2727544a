/*
 * Holds a mixed list of RecyclerItem objects and hands the work to them. An item's view type is
 * the hash of its class name. A new holder is built by the first item of that class, and binding
 * passes the holder's binding back to the item at that position.
 */
package app.comic.main.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bootstrap.core.base.ComicAdapterBase
import app.lib.tools.base.RecyclerItem

/**
 * A list of rows of several kinds (the home tabs' sections): each RecyclerItem makes and fills
 * its own view.
 */
class RecyclerItemAdapter(val activity: Activity) : RecyclerView.Adapter<ComicAdapterBase.Holder<ViewBinding>>() {

    val items = mutableListOf<RecyclerItem<*, *>>()

    fun setData(list: List<RecyclerItem<*, *>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<RecyclerItem<*, *>>) = setData(list)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].javaClass.name.hashCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicAdapterBase.Holder<ViewBinding> {
        // viewType was produced by getItemViewType for an item in the list, so first finds an item
        // of the same class to create the binding.
        val item = items.first { it.javaClass.name.hashCode() == viewType }
        return ComicAdapterBase.Holder(item.createBinding(LayoutInflater.from(activity), parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ComicAdapterBase.Holder<ViewBinding>, position: Int) =
        (items[position] as RecyclerItem<ViewBinding, *>).bind(holder.binding)
}
