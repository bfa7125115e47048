/*
 * Base class for every favorite row. The binding root becomes itemView, and each subclass binds
 * its own item type with a color index.
 */
package app.favorites

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : FavoriteListItem>(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun requireContext(): Context {
        return itemView.context
    }

    abstract fun bindItem(item: T, colorIndex: Int)
}
