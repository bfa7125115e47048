/*
 * Shows a settings row with a title, a caption and a switch, and passes both row taps and switch
 * changes to callbacks that the adapter sets. On each bind, the switch listener is removed, the
 * stored state is restored and the listener is attached again.
 */
package cab.tallano.superapp.units.profile_menu.settings.adapter

import cab.snapp.superapp.units.profile_menu.settings.adapter.SettingsItemViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.superapp.databinding.SuperAppItemSwichableSettingBinding
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.tallano.superapp.units.profile_menu.settings.model.SwitchableSetting

class SwichableSettingViewHolder(private val binding: SuperAppItemSwichableSettingBinding) :
    RecyclerView.ViewHolder(binding.root), SettingsItemViewHolder {

    var onItemCheckChange: ((checked: Boolean) -> Unit)? = null
    var onItemClick: (() -> Unit)? = null
    /**
     * Holds the last state reported by the switch listener. Inside apply, bind writes the view's
     * own switch state, not this field.
     */
    var switchState: Boolean = false
    init {
        itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun bind(settingsListItem: SettingsListItem) {
        val switchableSetting = settingsListItem as SwitchableSetting
        binding.root.apply {
            setMainIconVisibility(View.GONE)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
            setDividerVisibility(View.GONE)
            // The listener is cleared before the state is restored, so that bind does not reach
            // onItemCheckChange as if the user had toggled the switch.
            setSwitchOnCheckedChangeListener(null)
            setTitleText(switchableSetting.titleStringRes)
            setCaptionText(switchableSetting.subtitleStringRes)
            // Inside apply, this refers to the row view, so the item's stored state goes onto the
            // view's switch.
            this.switchState = switchableSetting.switchState
            setSwitchOnCheckedChangeListener { _, isChecked ->
                this@SwichableSettingViewHolder.switchState = isChecked
                onItemCheckChange?.invoke(isChecked)
            }
        }
    }
}
