/*
 * Keeps the recent club searches as a string set in a Preferences DataStore. Reads take the
 * current snapshot, while add and remove each rewrite the set inside one edit.
 */
package club.ralmeno

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The recent searches in the club's preferences, under the key the shared preferences' history is moved to. */
class SearchLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : SearchLocalDataSource {
    private val recentSearchesKey = stringSetPreferencesKey("CLUB_SEARCH_HISTORY")

    /**
     * A missing key reads as an empty list, and the order follows the stored set, not when each
     * search was made.
     */
    override suspend fun getSearchRecords(): List<String> = dataStore.data.first()[recentSearchesKey].orEmpty().toList()

    override suspend fun addSearchRecord(key: String?) {
        // Because it is a set, adding an existing keyword still leaves one copy, and null adds
        // nothing.
        dataStore.edit { it[recentSearchesKey] = it[recentSearchesKey].orEmpty() + listOfNotNull(key) }
    }

    override suspend fun removeSearchRecord(key: String?) {
        dataStore.edit { it[recentSearchesKey] = it[recentSearchesKey].orEmpty() - listOfNotNull(key).toSet() }
    }
}
