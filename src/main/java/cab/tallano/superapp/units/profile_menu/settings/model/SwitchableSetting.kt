/*
 * Describes a settings row with title and subtitle resources and an on/off state that starts
 * false; a toggled row can be made with copy(switchState = ...).
 */
package cab.tallano.superapp.units.profile_menu.settings.model

import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.units.profile_menu.settings.model.SuperAppSettingsItemType
import androidx.annotation.StringRes

data class SwitchableSetting(
    @get:JvmName("settingsItemType") val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val subtitleStringRes: Int,
    val switchState: Boolean = false,
    @get:JvmName("viewHolderType") val viewHolderType: Int = SwitchableSetting.VIEW_TYPE,
) : SettingsListItem {
    override fun getSettingsItemType() = settingsItemType
    override fun getViewHolderType() = viewHolderType

    companion object {
        /**
         * This constant is inferred as Int from 3, matching the explicit Int of the other
         * companions.
         */
        const val VIEW_TYPE = 3
    }
}
