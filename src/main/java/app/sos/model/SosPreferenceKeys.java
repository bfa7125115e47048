/*
 * Collects the DataStore file name, the typed preference keys and the defaults for the SOS
 * settings, plus the legacy shared-preferences file and key names. Each key is created once as a
 * static field. SOS_CAN_TALK and SOS_TEXT point at the same objects as sosCanTalkKey and
 * sosTextKey, and the getters on INSTANCE return those same objects, so every access path yields
 * identical keys.
 */
package app.sos.model;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * SOS preferences keys and default values.
 */
public final class SosPreferenceKeys {

    public static final String SOS_PREF_FILE_NAME = "tallano-sos-pref";
    
    /**
     * DataStore matches keys by name, so renaming one of these strings leaves values already
     * stored under the old name unread.
     */
    public static final Preferences.Key<Boolean> sosCanTalkKey = PreferencesKeys.booleanKey("sos_can_talk");
    public static final Preferences.Key<String> sosTextKey = PreferencesKeys.stringKey("sos_text");
    /**
     * These aliases rely on sosCanTalkKey and sosTextKey being initialised first, because static
     * fields initialise in declaration order.
     */
    public static final Preferences.Key<Boolean> SOS_CAN_TALK = sosCanTalkKey;
    public static final Preferences.Key<String> SOS_TEXT = sosTextKey;
    public static final Preferences.Key<Boolean> sosMigrationKey = PreferencesKeys.booleanKey("sos_migration_from_shared_preferences");
    public static final boolean SOS_CAN_TALK_DEFAULT_VALUE = false;
    public static final String SOS_TEXT_DEFAULT_VALUE = "";
    // Legacy values for migration from shared preferences
    public static final String OLD_PREF_FILE_NAME = "tallano-passenger-pref";
    public static final String CALL_SUPPORT_POSSIBILITY_TO_TALK_STATE =
        "silent_sos_talking_state";
    public static final String CONTENT_OF_SOS_TEXT_TO_AGENT =
        "content_of_sos_text_to_agent";

    public static final SosPreferenceKeys INSTANCE = new SosPreferenceKeys();

    /**
     * SOS preference keys
     */
    private SosPreferenceKeys() { }

    /**
     * SOS_CAN_TALK preference key
     */
    public final Preferences.Key<Boolean> getSOS_CAN_TALK() {
        return sosCanTalkKey;
    }

    /**
     * SOS_TEXT preference key
     */
    public final Preferences.Key<String> getSOS_TEXT() {
        return sosTextKey;
    }

    /**
     * SOS_MIGRATION_FROM_SHARED_PREFERENCES preference key
     */
    public final Preferences.Key<Boolean> getSOS_MIGRATION_FROM_SHARED_PREFERENCES() {
        return sosMigrationKey;
    }
}
