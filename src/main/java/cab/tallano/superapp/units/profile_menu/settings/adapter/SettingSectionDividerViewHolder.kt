/*
 * Holds a divider row between settings sections. It has no data to show, so the row's look comes
 * only from its inflated layout.
 */
package cab.tallano.superapp.units.profile_menu.settings.adapter


import cab.snapp.superapp.units.profile_menu.settings.adapter.SettingsItemViewHolder
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.databinding.SuperAppItemSettingDividerBinding
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem

class SettingSectionDividerViewHolder(binding: SuperAppItemSettingDividerBinding) :
    RecyclerView.ViewHolder(binding.root), SettingsItemViewHolder {

    /**
     * This is empty, but it is still needed because the adapter calls bind on every holder.
     */
    override fun bind(settingsListItem: SettingsListItem) {}
}
