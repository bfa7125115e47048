/*
 * Defines the DataStore string key optional_update_show_key, created once in the static
 * initializer and returned by the INSTANCE getter, together with a constant default string for
 * that preference.
 */
package app.factory;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

public final class OptionalUpdatePreferenceKeys {
    public static final OptionalUpdatePreferenceKeys INSTANCE;
    public static final Preferences.Key<String> optionalUpdateShowKey;
    /**
     * This is a compile-time constant, so callers get the value inlined rather than read from this
     * class.
     */
    public static final String OPTIONAL_UPDATE_SHOW_DEFAULT_VALUE = "";

    static {
        OptionalUpdatePreferenceKeys instance = new OptionalUpdatePreferenceKeys();
        INSTANCE = instance;
        Preferences.Key<String> key = PreferencesKeys.stringKey("optional_update_show_key");
        optionalUpdateShowKey = key;
    }

    private OptionalUpdatePreferenceKeys() {
    }

    public final Preferences.Key<String> getOPTIONAL_UPDATE_SHOW_PREFERENCE_KEY() {
        return optionalUpdateShowKey;
    }
}
