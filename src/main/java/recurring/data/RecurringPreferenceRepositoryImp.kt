/*
 * Keeps a sort-hint counter in a Preferences DataStore and runs every read and write on the IO
 * dispatcher. The counter is read with 0 as the fallback value and written back as given. General
 * preference operations come from Kotlin delegation to PreferenceRepositoryImpl, built over the
 * same store with empty defaults.
 */
package recurring.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.preferences2.PreferenceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl

class RecurringPreferenceRepositoryImp @Inject constructor(private val dataStore: DataStore<Preferences>) :
    RecurringPreferenceRepository, PreferenceRepository<Preferences> by PreferenceRepositoryImpl(dataStore, emptyPreferences()) {

    /**
     * The 0 passed here is the value used when no counter has been stored yet.
     */
    override suspend fun getSortHintCounter(): Int = withContext(Dispatchers.IO) {
        dataStore.getFirstPreference(
            PreferenceKeys.SORT_HINT_PREFERENCE_KEY,
            0
        )
    }

    /**
     * Overwrites the stored value with the caller's number, so any counting up is the caller's
     * job.
     */
    override suspend fun updateSortHintCounter(counter: Int) {
        withContext(Dispatchers.IO) {
            dataStore.putPreference(
                PreferenceKeys.SORT_HINT_PREFERENCE_KEY,
                counter
            )
        }

    }
}
