package app.option

import androidx.core.view.isVisible
import app.databinding.ItemRideDynamicOptionsBinding
import app.resources7.RideDynamicOptionsStrings

class WarningViewHolder(private val binding: ItemRideDynamicOptionsBinding) : RalviRenViewHolder<WarningOptionItem>(binding.root) {

    override fun onBindView(data: WarningOptionItem) {
        // Exactly one of the two text views is visible, chosen by isGallaRo. Only the visible one
        // gets its text set.
        binding.cabRalviRenGallaRoInfoTv.isVisible = data.warningData.isGallaRo
        binding.cabRalviRenAldeZaInfoTv.isVisible = !data.warningData.isGallaRo
        if (data.warningData.isGallaRo) {
            binding.cabRalviRenGallaRoInfoTv.text =
                itemView.resources.getString(RideDynamicOptionsStrings.cab_ride_option_inform_driver_of_ride_changes)
        } else {
            binding.cabRalviRenAldeZaInfoTv.text =
                itemView.resources.getString(RideDynamicOptionsStrings.cab_ride_option_selected_item_are_disabled_in_ride)
        }
    }
}
