/*
 * Persists two launcher values, the deep link text and a launched-by-deep-link flag, under
 * AppStarterPreferenceKeys in the given DataStore. Reads take the first emitted value and fall
 * back to that class's default when a key is absent. Clearing removes keys instead of writing
 * empty values, so a later read returns the default again.
 */
package deeplink8

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.starter.AppStarterPreferenceKeys
import javax.inject.Inject
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

/**
 * The launcher's deep link and whether the app was launched by one, in the app starter's DataStore.
 */
class DeepLinkStorageImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : DeepLinkStorage {

    override suspend fun storeAppLauncherDeepLink(deepLink: String) {
        dataStore.putPreference(AppStarterPreferenceKeys.appLauncherDeepLinkKey, deepLink)
    }

    /**
     * After clearAppLauncherDeepLink or reset, this returns the configured default value, not the
     * last stored link.
     */
    override suspend fun getAppLauncherDeepLink(): String = dataStore.getFirstPreference(
        AppStarterPreferenceKeys.appLauncherDeepLinkKey,
        AppStarterPreferenceKeys.STORAGE_ID_APP_LAUNCHER_DEEP_LINK_DEFAULT_VALUE,
    )

    override suspend fun clearAppLauncherDeepLink() {
        // Only the link is removed here; the launched-by flag stays until it is overwritten or
        // reset is called.
        dataStore.edit { it.remove(AppStarterPreferenceKeys.appLauncherDeepLinkKey) }
    }

    override suspend fun storeAppLaunchedByDeepLink(value: Boolean) {
        dataStore.putPreference(AppStarterPreferenceKeys.appLaunchedByDeepLinkKey, value)
    }

    override suspend fun isAppLaunchedByDeepLink(): Boolean = dataStore.getFirstPreference(
        AppStarterPreferenceKeys.appLaunchedByDeepLinkKey,
        AppStarterPreferenceKeys.STORAGE_ID_APP_LAUNCHED_BY_DEEP_LINK_DEFAULT_VALUE,
    )

    override suspend fun reset() {
        // Both removals happen in one edit, so readers never see one key cleared and the other
        // still set.
        dataStore.edit {
            it.remove(AppStarterPreferenceKeys.appLauncherDeepLinkKey)
            it.remove(AppStarterPreferenceKeys.appLaunchedByDeepLinkKey)
        }
    }
}
