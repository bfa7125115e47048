/*
 * Describes a divider row that carries only an item type and a view type, both reported through
 * the two overrides.
 */
package cab.tallano.superapp.units.profile_menu.settings.model

import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.units.profile_menu.settings.model.SuperAppSettingsItemType

data class SettingSectionDividerItem(
    @get:JvmName("settingsItemType") val settingsItemType: SuperAppSettingsItemType,
    @get:JvmName("viewHolderType") val viewHolderType: Int = SettingSectionDividerItem.VIEW_TYPE,
) : SettingsListItem {
    override fun getSettingsItemType() = settingsItemType
    override fun getViewHolderType() = viewHolderType

    companion object {
        /**
         * The default of 4 is distinct from the 1, 2 and 3 that the other row classes here use.
         */
        const val VIEW_TYPE: Int = 4
    }
}
