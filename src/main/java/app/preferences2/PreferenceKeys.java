package app.preferences2;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * A simple object that holds all preference keys
 */
public final class PreferenceKeys {

    /**
     * Holds constants only and is never instantiated.
     */
    private PreferenceKeys() {
    }
    
    /**
     * File names of the recurring data stores; renaming them points the stores at new files, so
     * earlier saved data is no longer read.
     */
    public static final String RECURRING_PREFERENCE_DATA_STORE_FILE_NAME = "recurring-pref.json";
    public static final String RECURRING_PROTO_DATA_STORE_FILE_NAME = "recurring-proto.json";

    /**
     * The preference name controlling the sort hint preference
     */
    public static final String SORT_HINT_PREFERENCE_NAME = "SORT_HINT_PREFERENCE_NAME";

    /**
     * the preference key to store the latest sort hint
     */
    public static final Preferences.Key<Integer> SORT_HINT_PREFERENCE_KEY = PreferencesKeys.intKey(SORT_HINT_PREFERENCE_NAME);

    /**
     * Default value of sort hint preference
     */
    public static final int SORT_HINT_PREFERENCE_DEFAULT_VALUE = 0;

    /**
     * Accessor returning the same key object as the public field.
     */
    public static Preferences.Key<Integer> getSORT_HINT_PREFERENCE_KEY() {
        return SORT_HINT_PREFERENCE_KEY;
    }
}
