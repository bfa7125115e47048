/*
 * Stores auto-update and optional-update state in a Preferences DataStore, one key per value,
 * through the getFirstPreference and putPreference helpers, with each read given a fallback
 * default. The hash methods let callers show an update prompt once per update: save the hash after
 * showing it, then compare it on the next check. The splash permission flag stores either the
 * update hash or the "no_hash" marker, so a null hash still counts as shown. Reads before any
 * write return their fallbacks: "", false, 0L or -1.
 */
package app.update.prefs

import app.factory.AutoUpdatePreferenceKeys
import app.factory.OptionalUpdatePreferenceKeys
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import reservoir.preferences.safeEdit
import javax.inject.Inject

class AppUpdateLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : AutoUpdateStore {

    override suspend fun hasShownBefore(currentUpdateHash: String?): Boolean {
        val lastSavedHash = dataStore.getFirstPreference(
            OptionalUpdatePreferenceKeys.optionalUpdateShowKey, ""
        )
        // Because the stored hash must be non-empty, the "" fallback never matches, even when
        // currentUpdateHash is also empty.
        return lastSavedHash.isNotEmpty() && lastSavedHash == currentUpdateHash
    }

    override suspend fun saveUpdateHash(currentUpdateHash: String) {
        dataStore.putPreference(OptionalUpdatePreferenceKeys.optionalUpdateShowKey, currentUpdateHash)
    }

    /**
     * Reads the same key as hasShownBefore but does no comparison.
     */
    override suspend fun getLastHashOfOptionalUpdate(): String {
        return dataStore.getFirstPreference(OptionalUpdatePreferenceKeys.optionalUpdateShowKey, "")
    }

    override suspend fun isAutoUpdatePermissionDialogShownInSplash(currentUpdateHash: String?): Boolean {
        // This sentinel fallback makes an absent key read as not shown.
        val notSaved = "not_saved"
        val preference =
            dataStore.getFirstPreference(stringPreferencesKey(KEY_AUTO_UPDATE_PERMISSION_DIALOG_IN_SPLASH), notSaved)
        return when {
            preference == notSaved -> {
                // Nothing was saved yet.
                false
            }

            // A null hash was written as "no_hash", so this answers true for any current hash,
            // including a later non-null one.
            preference == "no_hash" -> {
                true // saved earlier without a hash.
            }

            else -> {
                // Otherwise the dialog counts as shown only for the same update: a stored "h1"
                // with a current "h2" gives false, so the dialog can appear again.
                preference == currentUpdateHash
            }
        }
    }

    override suspend fun setAutoUpdatePermissionDialogShownInSplash(currentUpdateHash: String?) {
        // Null becomes the "no_hash" marker, which the read side checks as a literal.
        dataStore.putPreference(stringPreferencesKey(KEY_AUTO_UPDATE_PERMISSION_DIALOG_IN_SPLASH), currentUpdateHash ?: "no_hash")
    }

    override suspend fun getSourceKey(): Int {
        return dataStore.getFirstPreference(intPreferencesKey(SOURCE_KEY), SOURCE_DEFAULT_VALUE)
    }

    override suspend fun saveSourceKey(sourceKey: Int) {
        dataStore.putPreference(intPreferencesKey(SOURCE_KEY), sourceKey)
    }

    override suspend fun setIsFromAutoUpdateInstall(isFromAutoUpdate: Boolean) {
        // Written with safeEdit and the typed key from AutoUpdatePreferenceKeys, the same key that
        // isFromAutoUpdateInstall reads.
        dataStore.safeEdit {
            it[AutoUpdatePreferenceKeys.isFromAutoUpdateInstallKey] = isFromAutoUpdate
        }
    }

    override suspend fun isFromAutoUpdateInstall(): Boolean {
        return dataStore.getFirstPreference(AutoUpdatePreferenceKeys.isFromAutoUpdateInstallKey, false)
    }

    override suspend fun getAutoUpdateAborted(): Boolean {
        return dataStore.getFirstPreference(booleanPreferencesKey(NOTIFY_INSTALL_KEY), NOTIFY_INSTALL_DEFAULT_VALUE)
    }

    override suspend fun saveAutoUpdateAborted(aborted: Boolean) {
        dataStore.putPreference(booleanPreferencesKey(NOTIFY_INSTALL_KEY), aborted)
    }

    override suspend fun saveAutoUpdateInstalledVersion(version: String) {
        dataStore.putPreference(stringPreferencesKey(AUTO_UPDATE_INSTALL_VERSION_KEY), version)
    }

    override suspend fun getInstallVersion(): String {
        return dataStore.getFirstPreference(stringPreferencesKey(AUTO_UPDATE_INSTALL_VERSION_KEY), AUTO_UPDATE_INSTALL_DEFAULT_VALUE)
    }

    override suspend fun getLastLaunchedVersion(): String {
        return dataStore.getFirstPreference(stringPreferencesKey(KEY_LAST_LAUNCHED_VERSION), "")
    }

    override suspend fun saveLastLaunchedVersion(version: String) {
        dataStore.putPreference(stringPreferencesKey(KEY_LAST_LAUNCHED_VERSION), version)
    }

    override suspend fun getDownloadedReportTime(): Long {
        return dataStore.getFirstPreference(longPreferencesKey(KEY_DOWNLOADED_REPORT_TIME), 0L)
    }

    override suspend fun saveDownloadedReportTime(time: Long) {
        dataStore.putPreference(longPreferencesKey(KEY_DOWNLOADED_REPORT_TIME), time)
    }

    override suspend fun saveInstallPermission(granted: Boolean) {
        dataStore.putPreference(booleanPreferencesKey(KEY_INSTALL_PERMISSION), granted)
    }

    companion object {
        const val KEY_DOWNLOADED_REPORT_TIME = "downloaded_report_time"
        const val KEY_INSTALL_PERMISSION = "install_permission"
        const val NOTIFY_INSTALL_KEY = "notify_install_key"
        const val NOTIFY_INSTALL_DEFAULT_VALUE = false
        const val AUTO_UPDATE_INSTALL_VERSION_KEY = "auto_update_install_version_key"
        const val AUTO_UPDATE_INSTALL_DEFAULT_VALUE = ""
        /**
         * This is the same literal as "no_hash" in the splash get and set methods, so changing one
         * without the other breaks the check.
         */
        const val DEFAULT_SAVED_VALUE_AUTO_UPDATE_PERMISSION_DIALOG_IN_SPLASH =
            "no_hash"
        const val KEY_AUTO_UPDATE_PERMISSION_DIALOG_IN_SPLASH =
            "auto_update_permission_dialog_in_splash"
        const val KEY_LAST_LAUNCHED_VERSION = "last_launched_version"
        const val SOURCE_KEY = "source_key"
        const val SOURCE_DEFAULT_VALUE = -1
    }
}
