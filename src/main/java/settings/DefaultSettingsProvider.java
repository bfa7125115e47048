/*
 * Serializes SettingsModel through the preferences base class, which receives a fixed model
 * instance and the model's serializer; Dagger builds it with no arguments.
 */
package settings;

import javax.inject.Inject;

import reservoir.preferences.BasePreferencesSerializer;

import settingsmodel.SettingsModel;

public final class DefaultSettingsProvider extends BasePreferencesSerializer<SettingsModel> {

    @Inject
    public DefaultSettingsProvider() {
        super(new SettingsModel(null, null, null, 7, null), SettingsModel.Companion.serializer());
    }
}
