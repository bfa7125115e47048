/*
 * Contract for settings list view holders, which render the SettingsListItem passed to bind.
 */
package cab.snapp.superapp.units.profile_menu.settings.adapter;

import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem;

public interface SettingsItemViewHolder {
    void bind(SettingsListItem item);
}
