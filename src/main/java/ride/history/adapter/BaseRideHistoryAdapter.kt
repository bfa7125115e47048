/*
 * Provides a paging RecyclerView adapter for ListItem rows and leaves only the choice of view
 * holder to subclasses. Each item supplies its own view type. DIFF_CALLBACK tells
 * PagingDataAdapter when a reloaded item is the same row (equal itemId) and when it needs
 * rebinding (unequal contentData). Binding, attaching and detaching each look up the item at the
 * holder's position and pass it to the holder's onBind, onAttach or onDetach, skipping positions
 * whose item is null.
 */
package ride.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.paging.PagingDataAdapter
import app.ridehistory.recycler.ItemViewHolder
import app.ridehistory.recycler.ListItem

abstract class BaseRideHistoryAdapter :
    PagingDataAdapter<ListItem, ItemViewHolder<in ListItem>>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // A position whose item is not loaded yet returns -1, and getViewHolder receives that
        // value.
        return getItem(position)?.viewType ?: -1
    }

    override fun onBindViewHolder(holder: ItemViewHolder<in ListItem>, position: Int) {
        getItem(position)?.let { holder.onBind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ListItem> {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder = getViewHolder(inflater, parent, viewType)
        // The unchecked cast only fits the declared type because getItemViewType and getViewHolder
        // pair each item's view type with a matching holder.
        return viewHolder as ItemViewHolder<ListItem>
    }

    abstract fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemViewHolder<*>

    override fun onViewAttachedToWindow(holder: ItemViewHolder<in ListItem>) {
        super.onViewAttachedToWindow(holder)
        val position = holder.absoluteAdapterPosition
        // absoluteAdapterPosition is -1 when the holder no longer has a known position, so the
        // check keeps -1 out of getItem.
        if (position > -1) {
            getItem(position)?.let {
                holder.onAttach(it)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder<in ListItem>) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.absoluteAdapterPosition
        if (position > -1) {
            getItem(position)?.let {
                holder.onDetach(it)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> =
            object : DiffUtil.ItemCallback<ListItem>() {

                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem.itemId == newItem.itemId
                }

                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem.contentData == newItem.contentData
                }
            }
    }
}
