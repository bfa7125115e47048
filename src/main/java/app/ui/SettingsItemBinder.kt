package app.ui

import superapp.setting.item.SettingItem

/** A settings row's view holder: shows its item. */
interface SettingsItemBinder {
    fun bind(settingsListItem: SettingItem)
}
