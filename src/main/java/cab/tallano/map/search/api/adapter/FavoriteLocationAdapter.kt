/*
 * Adapter for the favourite-location list. Each item's view type is the ordinal of its type enum,
 * and onCreateViewHolder maps that number back to the enum. A factory builds the holders; by
 * default it receives the click handler. Every bind passes the current icon colour, and changing
 * either the items or the colour redraws every row.
 */
package cab.tallano.map.search.api.adapter

import searchres.AttrIds
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favorites.BaseViewHolder
import app.favorites.FavoriteViewHolderFactory as DefaultFavoriteViewHolderFactory
import app.favorites.FavoriteListItem
import app.favorites.FavoriteListener
import app.favorites.FavoriteViewHolderFactory

class FavoriteLocationAdapter(
    private val clickHandler: FavoriteListener,
    private val viewHolderFactory: FavoriteViewHolderFactory = DefaultFavoriteViewHolderFactory(clickHandler),
    private var iconColor: Int = AttrIds.colorSecondary
) : RecyclerView.Adapter<BaseViewHolder<FavoriteListItem>>() {
    /**
     * Assigning a new list refreshes all rows at once, with no diffing.
     */
    var items: List<FavoriteListItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal is decoded by FavoriteLocationViewType.from, so from must accept every ordinal
     * this returns.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    /**
     * A full refresh makes every visible holder bind again with the new colour.
     */
    fun updateIconColor(color: Int) {
        iconColor = color
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FavoriteListItem> {
        val pos = FavoriteLocationViewType.from(viewType)
        val inflater = LayoutInflater.from(parent.context)
        return viewHolderFactory.createViewHolder(parent, pos, inflater)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FavoriteListItem>, position: Int) {
        val item = items[position]
        holder.bindItem(item, iconColor)
    }
}
