/*
 * Row for a section-header setting that shows only its title with all three icons hidden. A click
 * goes through onItemClick, read when the click happens; bind needs a SettingSectionHeader, or the
 * cast throws.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import settingsui.OptionCellBinding
import superapp.setting.item.SettingItem
import superapp.setting.item.SettingSectionHeader

class OptionCellViewHolder(private val binding: OptionCellBinding) : RecyclerView.ViewHolder(binding.root),
    SettingsItemBinder {
    var onItemClick: (() -> Unit)? = null
    init {
        itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }
    override fun bind(settingsListItem: SettingItem) {
        (settingsListItem as SettingSectionHeader).run {
            binding.root.run {
                setSecondaryIconVisibility(View.GONE)
                setOptionalIconVisibility(View.GONE)
                setMainIconVisibility(View.GONE)
                setTitleText(titleStringRes)
            }
        }
    }
}
