/*
 * Turns a fixed list of settings items into rows, choosing the holder from each item's
 * viewHolderType. Each holder's click or check change is sent back to the adapter's two callbacks,
 * which get the item's settingsItemType looked up at the holder's current position. Both callbacks
 * are read only when an event fires, so they can be set after the adapter is built.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import settingsui.CheckCellBinding
import settingsui.EmptyCellBinding
import settingsui.IconCellBinding
import settingsui.OptionCellBinding
import superapp.setting.item.SelectableSetting
import superapp.setting.item.SettingItem
import superapp.setting.item.SettingSectionHeader

class SettingsAdapter(val items: List<SettingItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the setting type of a tapped row from every clickable holder kind; empty rows send
     * nothing.
     */
    var onAdapterItemClick: ((settingItem: SuperAppSettingsItemType) -> Unit)? = null
    var onAdapterItemCheckedChange: ((settingItem: SuperAppSettingsItemType, isChecked: Boolean) -> Unit)? = null

    private fun createIconCellViewHolder(parent: ViewGroup) = IconCellViewHolder(
        binding = IconCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ).apply {
        // The item at the click position must be a SelectableSetting, or the cast throws.
        onItemClick = {
            items[bindingAdapterPosition].let { item ->
                (item as SelectableSetting).let {
                    onAdapterItemClick?.invoke(it.settingsItemType)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list or a position past the end gives -1. For example, with three items,
        // position 3 gives -1, and onCreateViewHolder makes an icon cell for it.
        return if (items.isEmpty() || items.size <= position) {
            -1
        } else {
            items[position].viewHolderType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is a section header, 2 an icon cell, 3 a check cell, 4 an empty row; any other
        // type, -1 included, also gets an icon cell.
        return when (viewType) {
            1 -> {
                OptionCellViewHolder(
                    binding = OptionCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    onItemClick = {
                        items[bindingAdapterPosition].let { item ->
                            (item as SettingSectionHeader).let {
                                onAdapterItemClick?.invoke(it.settingsItemType)
                            }
                        }
                    }
                }
            }

            3 -> {
                SettingsViewHolder(
                    binding = CheckCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    // Sends the new checked state together with the setting type of the row.
                    onItemCheckChange = { isChecked ->
                        onAdapterItemCheckedChange?.invoke(items[bindingAdapterPosition].settingsItemType, isChecked)
                    }

                    onItemClick = {
                        onAdapterItemClick?.invoke(items[bindingAdapterPosition].settingsItemType)
                    }
                }
            }

            2 -> createIconCellViewHolder(parent)
            4 -> {
                EmptyViewHolder(
                    binding = EmptyCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> createIconCellViewHolder(parent)
        }
    }

    /**
     * Each holder made here must implement SettingsItemBinder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingsItemBinder).bind(items[position])
    }
}
