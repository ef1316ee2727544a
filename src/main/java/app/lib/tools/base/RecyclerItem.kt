/*
 * Holds data set once at construction; createBinding builds a VB against a parent view group, and
 * bind fills a VB that it receives rather than creates.
 */
package app.lib.tools.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * One row of a multi-type list (RecyclerItemAdapter): it makes its view binding and fills it
 * from data. Rows of one class share a view type.
 */
abstract class RecyclerItem<VB : ViewBinding, T>(val data: T) {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB)
}
