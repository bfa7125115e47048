package cab.tallano.superapp.units.profile_menu.settings.model

/**
 * A divider carries only its item type and view type, with no text.
 */
data class SettingSectionDividerItem(
    override val settingsItemType: SuperAppSettingsItemType,
    override val viewHolderType: Int = SettingSectionDividerItem.VIEW_TYPE,
) : SettingsListItem {
    companion object {
        const val VIEW_TYPE: Int = 4
    }
}
