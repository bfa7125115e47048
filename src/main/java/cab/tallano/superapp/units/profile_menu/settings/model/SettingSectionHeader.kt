package cab.tallano.superapp.units.profile_menu.settings.model

import androidx.annotation.StringRes

data class SettingSectionHeader(
    override val settingsItemType: SuperAppSettingsItemType = SuperAppSettingsItemType.HEADER,
    @StringRes val titleStringRes: Int,
    override val viewHolderType: Int = SettingSectionHeader.VIEW_TYPE,
) :
    SettingsListItem {
    companion object {
        const val VIEW_TYPE: Int = 1
    }
}
