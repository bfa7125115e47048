package coachmark2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import coachmark.CoachMarkStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Which coach marks the user has seen, one flag under each coach mark's id, in the coach marks'
 * preference store. The queue asks and answers synchronously, so each call waits for the store.
 */
class CoachMarkPreferenceRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : CoachMarkStorage {

    override fun isShown(key: String): Boolean = runBlocking {
        dataStore.data.first()[booleanPreferencesKey(key)] == true
    }

    override fun setShown(key: String, shown: Boolean) {
        runBlocking {
            dataStore.edit { it[booleanPreferencesKey(key)] = shown }
        }
    }
}
