@file:JvmName("PreferenceDataStoreHelper")

package reservoir.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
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

/**
 * An edit that a failed write (the file can't be written) does not throw out of.
 */
suspend fun DataStore<Preferences>.safeEdit(transform: suspend (MutablePreferences) -> Unit) {
    try {
        edit(transform)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
