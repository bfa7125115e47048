/*
 * Defines the DataStore boolean key named is_from_auto_update_install, built once in the static
 * initializer. The getter on the single INSTANCE returns that same key object, so every read and
 * write goes through one key.
 */
package app.factory;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

public final class AutoUpdatePreferenceKeys {
    public static final AutoUpdatePreferenceKeys INSTANCE;
    public static final Preferences.Key<Boolean> isFromAutoUpdateInstallKey;

    static {
        AutoUpdatePreferenceKeys instance = new AutoUpdatePreferenceKeys();
        INSTANCE = instance;
        Preferences.Key<Boolean> key = PreferencesKeys.booleanKey("is_from_auto_update_install");
        isFromAutoUpdateInstallKey = key;
    }

    private AutoUpdatePreferenceKeys() {
    }

    public final Preferences.Key<Boolean> getIS_FROM_AUTO_UPDATE_INSTALL() {
        return isFromAutoUpdateInstallKey;
    }
}
