/*
 * Builds the settings list. Each item's viewHolderType picks which of four holder types is
 * inflated, and onBindViewHolder hands the item to that holder's bind. Clicks and switch changes
 * from the holders become calls to onAdapterItemClick and onAdapterItemCheckedChange, each
 * carrying the item's settingsItemType. The list is fixed at construction, and the callbacks
 * should be assigned before the user can touch any rows.
 */
package cab.tallano.superapp.units.profile_menu.settings.adapter

import cab.snapp.superapp.units.profile_menu.settings.adapter.SettingsItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.databinding.SuperAppItemSectionHeaderSettingBinding
import cab.tallano.superapp.databinding.SuperAppItemSelectableSettingBinding
import cab.tallano.superapp.databinding.SuperAppItemSettingDividerBinding
import cab.tallano.superapp.databinding.SuperAppItemSwichableSettingBinding
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.units.profile_menu.settings.model.SuperAppSettingsItemType

/**
 * Every holder callback reads items by position, so the positions the holders report must match
 * this list.
 */
class SuperAppSettingsAdapter(val items: List<SettingsListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item type and the new switch state, and only switchable rows call it.
     */
    var onAdapterItemCheckedChange: ((SuperAppSettingsItemType, Boolean) -> Unit)? = null
    var onAdapterItemClick: ((SuperAppSettingsItemType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view types: 1 header, 2 selectable, 3 switchable, 4 divider
        return when (viewType) {
            4 -> {
                createSettingSectionDividerViewHolder(parent)
            }

            1 -> {
                createSettingSectionHeaderViewHolder(parent)
            }

            2 -> {
                createSelectableSettingViewHolder(parent)
            }

            3 -> {
                createSettingSwichableHeaderViewHolder(parent)
            }

            else -> {
                createSelectableSettingViewHolder(parent)
            }
        }
    }

    private fun createSettingSectionDividerViewHolder(parent: ViewGroup): SettingSectionDividerViewHolder {
        val binding = SuperAppItemSettingDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingSectionDividerViewHolder(binding)
    }

    fun createSelectableSettingViewHolder(parent: ViewGroup): SelectableSettingViewHolder {
        val binding = SuperAppItemSelectableSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = SelectableSettingViewHolder(binding)
        viewHolder.apply {
            // The position is read when the tap happens, not when the holder is created, so a
            // recycled holder reports the item it shows now.
            onItemClick = {
                onAdapterItemClick?.invoke(items[adapterPosition].settingsItemType)
            }
        }
        return viewHolder
    }
    private fun createSettingSectionHeaderViewHolder(parent: ViewGroup): SettingSectionHeaderViewHolder {
        val binding = SuperAppItemSectionHeaderSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = SettingSectionHeaderViewHolder(binding)
        viewHolder.apply {
            onItemClick = {
                onAdapterItemClick?.invoke(items[adapterPosition].settingsItemType)
            }
        }
        return viewHolder
    }

    private fun createSettingSwichableHeaderViewHolder(parent: ViewGroup): SwichableSettingViewHolder {
        val binding = SuperAppItemSwichableSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = SwichableSettingViewHolder(binding)
        viewHolder.apply {
            // Takes the new checked state from the holder's switch listener and adds the type of
            // the item at the holder's current position.
            onItemCheckChange = { checked ->
                onAdapterItemCheckedChange?.invoke(items[adapterPosition].settingsItemType, checked)
            }

            onItemClick = {
                onAdapterItemClick?.invoke(items[adapterPosition].settingsItemType)
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Positions out of range give -1. For example, with three items position 5 returns -1,
        // which onCreateViewHolder turns into a selectable row.
        return if (items.isNotEmpty() && items.size > position) {
            items[position].viewHolderType
        } else {
            -1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This cast holds because every holder built above implements SettingsItemViewHolder. Each
     * holder then casts the item to its own model type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingsItemViewHolder).bind(items[position])
    }
}
