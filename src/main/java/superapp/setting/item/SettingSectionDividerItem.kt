/*
 * Marks a section break in the settings list, carrying only its item type and view type 4.
 */
package superapp.setting.item

import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

data class SettingSectionDividerItem(
    override val settingsItemType: SuperAppSettingsItemType,
    override val viewHolderType: Int = VIEW_TYPE,
) : SettingItem {
    companion object {
        const val VIEW_TYPE = 4
    }
}
