/*
 * Defines the DataStore file name, two typed keys and their defaults for app-start deep-link data:
 * a String key for the deep-link value and a Boolean key for whether the app was launched by a
 * deep link. The getters on INSTANCE return the same static key objects, so both access paths
 * yield equal keys.
 */
package app.starter;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class AppStarterPreferenceKeys {
    public static final String APP_STARTER_PREFERENCES_DATA_STORE_FILE_NAME = "tallano-app-starter_pref";
    public static final String STORAGE_ID_APP_LAUNCHER_DEEP_LINK_DEFAULT_VALUE = "";
    public static final boolean STORAGE_ID_APP_LAUNCHED_BY_DEEP_LINK_DEFAULT_VALUE = false;
    
    /**
     * DataStore matches keys by name, so changing these strings leaves values already stored under
     * the old names unread.
     */
    public static final Preferences.Key<String> appLauncherDeepLinkKey = PreferencesKeys.stringKey("app_launcher_deep_link_key");
    public static final Preferences.Key<Boolean> appLaunchedByDeepLinkKey = PreferencesKeys.booleanKey("app_launched_by_deep_link_key");

    public static final AppStarterPreferenceKeys INSTANCE = new AppStarterPreferenceKeys();

    /**
     * App starter preference keys
     */
    private AppStarterPreferenceKeys() {

    }

    /**
     * AppLauchedByDeepLink StorageID key for check if app has been launched by deep-link
     */
    public final Preferences.Key<Boolean> getSTORAGE_ID_APP_LAUNCHED_BY_DEEP_LINK_PREFERENCE_KEY() {
        return appLaunchedByDeepLinkKey;
    }


    /**
     * AppLauncherDeepLink StorageID key for saving deepLinkUrl
     */
    public final Preferences.Key<String> getSTORAGE_ID_APP_LAUNCHER_DEEP_LINK_PREFERENCE_KEY() {
        return appLauncherDeepLinkKey;
    }

}
