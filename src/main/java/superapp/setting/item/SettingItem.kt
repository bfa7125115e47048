package superapp.setting.item

import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

/**
 * A row of the super-app's settings list: the setting it stands for and the view holder that
 * shows it.
 */
interface SettingItem {
    val settingsItemType: SuperAppSettingsItemType
    val viewHolderType: Int
}
