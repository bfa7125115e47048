/*
 * Placeholder row for SettingsAdapter view type 4; its bind ignores the item, so the row never
 * changes.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import settingsui.EmptyCellBinding
import superapp.setting.item.SettingItem

class EmptyViewHolder(binding: EmptyCellBinding) : RecyclerView.ViewHolder(binding.root), SettingsItemBinder {

    override fun bind(settingsListItem: SettingItem) {
    }
}
