/*
 * Describes a settings row with a title resource and an optional selected-value resource, null
 * when none is given, and reports its item type and view type through two overrides.
 */
package cab.tallano.superapp.units.profile_menu.settings.model

import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.units.profile_menu.settings.model.SuperAppSettingsItemType
import androidx.annotation.StringRes

data class SelectableSetting(
    @get:JvmName("settingsItemType") val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val selectedStringRes: Int? = null,
    @get:JvmName("viewHolderType") val viewHolderType: Int = SelectableSetting.VIEW_TYPE,
) : SettingsListItem {
    override fun getSettingsItemType() = settingsItemType
    override fun getViewHolderType() = viewHolderType

    companion object {
        const val VIEW_TYPE: Int = 2
    }
}
