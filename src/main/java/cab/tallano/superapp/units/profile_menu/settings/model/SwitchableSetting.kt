package cab.tallano.superapp.units.profile_menu.settings.model

import androidx.annotation.StringRes

data class SwitchableSetting(
    override val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val subtitleStringRes: Int,
    val switchState: Boolean = false,
    override val viewHolderType: Int = SwitchableSetting.VIEW_TYPE,
) : SettingsListItem {
    companion object {
        const val VIEW_TYPE = 3
    }
}
