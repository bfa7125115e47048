/*
 * Shows a settings row whose caption holds the currently selected value, and passes taps on the
 * row to a callback that the adapter fills in. While that value is not yet known, the caption
 * shows a loading shimmer instead.
 */
package cab.tallano.superapp.units.profile_menu.settings.adapter

import cab.snapp.superapp.units.profile_menu.settings.adapter.SettingsItemViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppItemSelectableSettingBinding
import cab.tallano.superapp.units.profile_menu.settings.model.SelectableSetting
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem

class SelectableSettingViewHolder(private val binding: SuperAppItemSelectableSettingBinding) :
    RecyclerView.ViewHolder(binding.root), SettingsItemViewHolder {

    /**
     * The adapter sets this when it creates the holder; while it is null, taps do nothing.
     */
    var onItemClick: (() -> Unit)? = null

    init {
        itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun bind(settingsListItem: SettingsListItem) {
        // Only SelectableSetting items may be bound here, because any other item fails this cast.
        val selectableSetting = settingsListItem as SelectableSetting
        binding.root.apply {
            setSecondaryIconVisibility(View.GONE)
            setMainIconVisibility(View.GONE)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
            setTitleText(selectableSetting.titleStringRes)
            // A null selected value means it is not loaded yet, so the shimmer is shown. Otherwise
            // loading is hidden first, because a recycled row may still be showing it.
            selectableSetting.selectedStringRes?.let {
                this@SelectableSettingViewHolder.binding.root.hideCaptionLoading()
                setCaptionText(it)
            }
                ?: this@SelectableSettingViewHolder.binding.root.showCaptionLoading(R.layout.common_cell_shimmer_on_caption)
        }
    }
}
