package cab.snapp.superapp.units.profile_menu.settings.model;

/**
 * The interface for settings list items
 */

public interface SettingsListItem {

    /**
     * get the viewHolder Type
     *
     * @return viewHolder Type
     */
    int getViewHolderType();

    /**
     * get the SettingsItemType
     *
     * @return SettingsItemType
     */
    SuperAppSettingsItemType getSettingsItemType();
}
