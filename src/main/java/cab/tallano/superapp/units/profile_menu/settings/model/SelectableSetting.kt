package cab.tallano.superapp.units.profile_menu.settings.model

import androidx.annotation.StringRes

data class SelectableSetting(
    override val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val selectedStringRes: Int? = null,
    override val viewHolderType: Int = SelectableSetting.VIEW_TYPE,
) : SettingsListItem {
    companion object {
        /**
         * VIEW_TYPE must differ between list item classes; these items use values 1 to 4.
         */
        const val VIEW_TYPE: Int = 2
    }
}
