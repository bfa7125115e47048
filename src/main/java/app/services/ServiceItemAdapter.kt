/*
 * Shows a list of mixed side-menu rows and sends every click to one callback. getItemViewType
 * picks a layout from the row's position and item type. onCreateViewHolder maps each such layout
 * to its holder. ListAdapter diffs updates by item type and equality.
 */
package app.services

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.sidemenu.SideMenuItem
import sidemenu.view.SideMenuActionViewHolder
import sidemenu.view.SideMenuClubViewHolder
import sidemenu.view.SideMenuHeaderViewHolder
import sidemenu.view.SideMenuItemViewHolder
import sidemenu.view.SideMenuSeparatorViewHolder
import sidemenu.view.SideMenuViewHolder

class ServiceItemAdapter(private val clickCallback: (SideMenuItem) -> Unit) :
    ListAdapter<SideMenuItem, SideMenuViewHolder>(diffCallback) {

    /**
     * Position 0 always uses the header layout, whatever its type. Other rows map type 15, 16 and
     * 17 to the club, action and separator layouts, and any other type to the ordinary item. For
     * example, a first item of type 15 still shows as the header.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> SideMenuHeaderViewHolder.LAYOUT
            getItem(position).type == 15 -> SideMenuClubViewHolder.LAYOUT
            getItem(position).type == 16 -> SideMenuActionViewHolder.LAYOUT
            getItem(position).type == 17 -> SideMenuSeparatorViewHolder.LAYOUT
            else -> SideMenuItemViewHolder.LAYOUT
        }
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        // The second argument is true only for the last row, e.g. position 4 when there are 5
        // items.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        // Every layout that getItemViewType can return has a branch here; any other view type
        // throws.
        return when (viewType) {
            SideMenuItemViewHolder.LAYOUT -> SideMenuItemViewHolder.from(
                parent,
                clickCallback
            )
            SideMenuHeaderViewHolder.LAYOUT -> SideMenuHeaderViewHolder.from(
                parent,
                clickCallback
            )
            SideMenuClubViewHolder.LAYOUT -> SideMenuClubViewHolder.from(
                parent,
                clickCallback
            )
            SideMenuActionViewHolder.LAYOUT -> SideMenuActionViewHolder.from(
                parent,
                clickCallback
            )
            SideMenuSeparatorViewHolder.LAYOUT -> SideMenuSeparatorViewHolder.from(
                parent,
                clickCallback
            )
            else -> throw IllegalArgumentException("View type = $viewType is not supported!")
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SideMenuItem>() {
            // Rows match whenever their type is equal, so a changed item of the same type is
            // diffed as an update. Content equality then decides whether the row is rebound.
            override fun areItemsTheSame(oldItem: SideMenuItem, newItem: SideMenuItem): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: SideMenuItem, newItem: SideMenuItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
