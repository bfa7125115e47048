@file:JvmName("PreferenceDataStoreHelper")

package reservoir.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Reads and writes of single keys in a preferences DataStore.
 */
suspend fun <T> DataStore<Preferences>.getFirstPreference(key: Preferences.Key<T>, defaultValue: T): T =
    data.first()[key] ?: defaultValue

suspend fun <T> DataStore<Preferences>.putPreference(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}

suspend fun <T> DataStore<Preferences>.containsKeyFirst(key: Preferences.Key<T>): Boolean =
    data.first().contains(key)

suspend fun DataStore<Preferences>.clearAllPreference() {
    edit { it.clear() }
}
