/*
 * Persists and reads the day on which the full-screen permission was last checked, under a single
 * key in a Preferences DataStore. The setter always records the current day, so callers cannot
 * store an arbitrary date.
 */
package app.call.repository

import callinfo.FullScreenDateStore
import app.permission.PermissionPreferenceKeys
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DefaultFullScreenPermissionRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : FullScreenDateStore {

    override suspend fun getLastCheckedFullScreenDate(): Long? {
        // Passes 0L as the default for the lookup when no date has been stored yet.
        return dataStore.getFirstPreference(PermissionPreferenceKeys.lastCheckedFullScreenDateKey, 0L)
    }

    override suspend fun setLastCheckedFullScreenDate() {
        // Stores whole days since the Unix epoch rather than milliseconds; for example, 1.5 days'
        // worth of milliseconds truncates to 1.
        val date = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        dataStore.putPreference(
            PermissionPreferenceKeys.lastCheckedFullScreenDateKey,
            date
        )
    }
}
