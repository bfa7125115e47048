/*
 * Holds the side menu rows in one mutable list and builds one holder type per row kind. The kind
 * comes from each row's viewHolderType. updateRow swaps a row in place, and removeRow deletes a
 * text row, sometimes together with the divider after it. Both send the matching RecyclerView
 * notification after changing the list.
 */
package sidemenu.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ProfileMenuIconCellBinding
import bindings.ProfileMenuTextCellBinding
import bindings.ProfileMenuUserCellBinding
import bindings.SideMenuItemDividerBinding
import superapp.sidemenu.BadgedSuperappSideMenuRow as BadgedMenuRow
import superapp.sidemenu.SuperappSideMenuDividerItem as DividerMenuRow
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow
import superapp.sidemenu.UserSuperappSideMenuRow as UserMenuRow
import superapp.sidemenu.ViewTypeProvider

internal class SideMenuAdapter(
    private val onClickListener: SideMenuItemClickListener
) : RecyclerView.Adapter<SideMenuViewHolder>() {

    /**
     * Assigning or changing this list from outside sends no change notification. Only updateRow
     * and removeRow notify for their own edits.
     */
    var items: MutableList<ViewTypeProvider> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The returned value is matched against the row classes' VIEW_TYPE constants in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewHolderType
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    @Suppress("ReturnCount")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        if (viewType == UserMenuRow.VIEW_TYPE) {
            val binding = ProfileMenuUserCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileCellViewHolder(binding, onClickListener)
        }
        if (viewType == DividerMenuRow.VIEW_TYPE) {
            val binding = SideMenuItemDividerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return SideMenuDividerViewHolder(binding.root)
        }
        if (viewType == TextMenuRow.VIEW_TYPE) {
            val binding = ProfileMenuTextCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TextCellViewHolder(binding, onClickListener)
        }
        // Any view type that is not user, divider or text, which includes badged rows, falls
        // through to the icon cell.
        val binding = ProfileMenuIconCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuIconViewHolder(binding, onClickListener)
    }

    /**
     * Replaces the matching existing row and never inserts one. Only user, badged and text rows
     * are handled, and other types are ignored.
     */
    fun updateRow(sideMenuRow: ViewTypeProvider) {
        if (sideMenuRow is UserMenuRow) {
            // There is one user slot: the first user row is replaced whatever its content. If no
            // user row exists, nothing changes.
            val itemPosition = items.indexOfFirst { it is UserMenuRow }
            if (itemPosition != -1) {
                items[itemPosition] = sideMenuRow
                notifyItemChanged(itemPosition)
            } else {
                return
            }
        } else if (sideMenuRow is BadgedMenuRow) {
            // Badged and text rows are matched by the first row of the same class with an equal
            // menuType.
            val itemPosition = items.indexOfFirst { it is BadgedMenuRow && it.menuType == sideMenuRow.menuType }
            if (itemPosition != -1) {
                items[itemPosition] = sideMenuRow
                notifyItemChanged(itemPosition)
            } else {
                return
            }

        } else if (sideMenuRow is TextMenuRow) {
            val itemPosition = items.indexOfFirst { it is TextMenuRow && it.menuType == sideMenuRow.menuType }
            if (itemPosition != -1) {
                items[itemPosition] = sideMenuRow
                notifyItemChanged(itemPosition)
            } else {
                return
            }
        }
    }

    fun removeRow(row: TextMenuRow) {
        // Only the first text row with the same menuType is removed. If none is found, the call
        // does nothing.
        var removeIndex = items.indexOfFirst { it is TextMenuRow && it.menuType == row.menuType }
        if (removeIndex == -1) return
        // If the row lies between a divider (or the user row) and a divider,
        // remove it together with the divider that follows it
        if (removeIndex in 1 until items.size - 1
            && (items[removeIndex - 1] is DividerMenuRow || items[removeIndex - 1] is UserMenuRow)
            && items[removeIndex + 1] is DividerMenuRow
        ) {
            // Example: removing Text A from [User, Text A, Divider, Text B] finds index 1, after
            // the user row and before a divider. Both rows are removed and the range (1, 2) is
            // notified, leaving [User, Text B]. Removing Text B at index 3 fails the range check 1
            // until 3, so only that row is removed.
            val f1 = items[removeIndex]
            val f2 = items[removeIndex + 1]
            items.remove(f1)
            items.remove(f2)
            notifyItemRangeRemoved(removeIndex, 2)
        } else {
            items.removeAt(removeIndex)
            notifyItemRemoved(removeIndex)
        }

    }
}
