/*
 * Base holder for map search rows: gives subclasses the row's context and requires them to bind
 * one typed item.
 */
package app.mapsearch.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : MapSearchItem>(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun requireContext(): Context = itemView.context

    abstract fun bindItem(item: T)
}
