/*
 * The kinds of rows in the settings list, as returned by SettingsListItem.getSettingsItemType.
 */
package cab.snapp.superapp.units.profile_menu.settings.model;

public enum SuperAppSettingsItemType {
    HEADER,
    SECTION_DIVIDER,
    PAYMENT,
    LANGUAGE,
    STATISTICAL_INFO
}
