/*
 * Holds DataStore settings for the call preferences file: its file name, a long key named
 * LastCheckedFullScreenDate and a default of 0 for that key. The getter on INSTANCE returns the
 * same key object every time.
 */
package app.permission;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PermissionPreferenceKeys {
    public static final PermissionPreferenceKeys INSTANCE = new PermissionPreferenceKeys();
    public static final String CALL_DATA_STORE_FILE_NAME = "acme-call-pref.json";
    public static final Preferences.Key<Long> lastCheckedFullScreenDateKey  = PreferencesKeys.longKey("LastCheckedFullScreenDate");
    public static final long LAST_CHECKED_FULL_SCREEN_PERMISSION_DATE_DEFAULT_VALUE = 0;

    private PermissionPreferenceKeys() {
    }

    public final Preferences.Key<Long> getLAST_CHECKED_FULL_SCREEN_PERMISSION_DATE(){
        return lastCheckedFullScreenDateKey;
    }
}
