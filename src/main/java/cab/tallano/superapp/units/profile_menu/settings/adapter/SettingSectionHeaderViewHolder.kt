/*
 * Shows a settings section header. bind hides its three icons and sets only the title, and a tap
 * on the row goes through onItemClick, which the adapter assigns.
 */
package cab.tallano.superapp.units.profile_menu.settings.adapter

import cab.snapp.superapp.units.profile_menu.settings.adapter.SettingsItemViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.databinding.SuperAppItemSectionHeaderSettingBinding
import cab.tallano.superapp.units.profile_menu.settings.model.SettingSectionHeader
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem

class SettingSectionHeaderViewHolder(private val binding: SuperAppItemSectionHeaderSettingBinding) :
    RecyclerView.ViewHolder(binding.root), SettingsItemViewHolder {

    /**
     * This stays null until the adapter sets it, and taps are ignored while it is null.
     */
    var onItemClick: (() -> Unit)? = null

    init {
        itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }
    override fun bind(settingsListItem: SettingsListItem) {
        // The adapter must only bind SettingSectionHeader items here, because any other item fails
        // this cast.
        val settingSectionHeader = settingsListItem as SettingSectionHeader
        binding.root.apply {
            setSecondaryIconVisibility(View.GONE)
            setOptionalIconVisibility(View.GONE)
            setMainIconVisibility(View.GONE)
            setTitleText(settingSectionHeader.titleStringRes)
        }
    }
}
