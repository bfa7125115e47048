/*
 * Binds a switchable setting into a check-cell row and reports user actions through two nullable
 * callbacks that the owner assigns. Row taps go to onItemClick, and switch toggles go to
 * onItemCheckChange with the new checked value.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import settingsui.CheckCellBinding
import superapp.setting.item.SettingItem
import superapp.setting.item.SwitchableSetting

class SettingsViewHolder(val binding: CheckCellBinding) :
    RecyclerView.ViewHolder(binding.root),
    SettingsItemBinder {
    var onItemClick: (() -> Unit)? = null
    var onItemCheckChange: ((Boolean) -> Unit)? = null
    var switchState: Boolean = false

    init {
        // Row clicks do nothing while onItemClick is null.
        itemView.setOnClickListener { onItemClick?.invoke() }
    }

    override fun bind(settingsListItem: SettingItem) {
        // Only SwitchableSetting items are supported; any other SettingItem throws
        // ClassCastException here.
        with(settingsListItem as SwitchableSetting) {
            binding.root.setMainIconVisibility(View.GONE)
            binding.root.setOverLineVisibility(View.GONE)
            binding.root.setCaptionVisibility(View.VISIBLE)
            binding.root.setDividerVisibility(View.GONE)
            // Detach the listener so restoring the state does not report a change
            binding.root.setSwitchOnCheckedChangeListener(null)
            binding.root.setTitleText(titleStringRes)
            binding.root.setCaptionText(subtitleStringRes)
            binding.root.switchState = switchState
            // The listener is attached only after the state is restored, so only later user
            // toggles reach onItemCheckChange.
            binding.root.setSwitchOnCheckedChangeListener { _, isChecked -> onItemCheckChange?.invoke(isChecked) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
