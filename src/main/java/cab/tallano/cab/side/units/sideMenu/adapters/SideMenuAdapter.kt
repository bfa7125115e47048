/*
 * Shows the side menu's items in a RecyclerView and picks a holder class from each item's runtime
 * class. getItemViewType maps an item to one of four integer codes, and onCreateViewHolder turns
 * the code back into a holder that shares the click callback. onBindViewHolder passes each holder
 * its item and a flag that marks the final position. The diff treats two items as one row when
 * their type fields match, and rebinds that row only when the items are unequal.
 */
package cab.tallano.cab.side.units.sideMenu.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemClub
import app.sidemenu.SideMenuItemHeader
import app.sidemenu.SideMenuItemIxsaDex
import sidemenu.view.SideMenuClubViewHolder
import sidemenu.view.SideMenuHeaderViewHolder
import sidemenu.view.SideMenuItemViewHolder
import sidemenu.view.SideMenuViewHolder

/**
 * The side menu's rows: the passenger's header, the club row, the safety check-up's row and the
 * plain item rows, each told apart by its item's class; the last row hides its divider. A tapped row's item goes to [onItemClick].
 */
class SideMenuAdapter(private val onItemClick: (SideMenuItem) -> Unit) :
    ListAdapter<SideMenuItem, SideMenuViewHolder>(DIFF) {

    /**
     * Any item that is not one of the three special classes falls through to the plain item row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SideMenuItemHeader -> VIEW_TYPE_HEADER
        is SideMenuItemClub -> VIEW_TYPE_CLUB
        is SideMenuItemIxsaDex -> VIEW_TYPE_SAFETY_CHECKUP
        else -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> SideMenuHeaderViewHolder.from(parent, onItemClick)
        VIEW_TYPE_CLUB -> SideMenuClubViewHolder.from(parent, onItemClick)
        VIEW_TYPE_SAFETY_CHECKUP -> SideMenuIxsaDexViewHolder.from(parent, onItemClick)
        else -> SideMenuItemViewHolder.from(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        // The flag is true only at the final index. For example, with 5 items only position 4 gets
        // true.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_CLUB = 2
        const val VIEW_TYPE_SAFETY_CHECKUP = 3

        val DIFF = object : DiffUtil.ItemCallback<SideMenuItem>() {
            // Row identity is only the item's type field, so two items with the same type count as
            // one row. Full equality in areContentsTheSame then decides whether that row rebinds.
            override fun areItemsTheSame(oldItem: SideMenuItem, newItem: SideMenuItem) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: SideMenuItem, newItem: SideMenuItem) = oldItem == newItem
        }
    }
}
