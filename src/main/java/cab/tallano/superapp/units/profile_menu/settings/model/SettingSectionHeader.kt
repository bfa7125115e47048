/*
 * Describes a section header row that holds a title resource; its item type defaults to HEADER, so
 * only the title must be passed.
 */
package cab.tallano.superapp.units.profile_menu.settings.model

import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.units.profile_menu.settings.model.SuperAppSettingsItemType
import androidx.annotation.StringRes

data class SettingSectionHeader(
    @get:JvmName("settingsItemType") val settingsItemType: SuperAppSettingsItemType = SuperAppSettingsItemType.HEADER,
    @StringRes val titleStringRes: Int,
    @get:JvmName("viewHolderType") val viewHolderType: Int = SettingSectionHeader.VIEW_TYPE,
) :
    SettingsListItem {
    override fun getSettingsItemType() = settingsItemType
    override fun getViewHolderType() = viewHolderType

    companion object {
        const val VIEW_TYPE: Int = 1
    }
}
