@file:JvmName("PreferenceDataStoreHelper")

package reservoir.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The stored value of [key] as it changes, or [defaultValue] while it is not set or the store can't be read.
 */
fun <T> DataStore<Preferences>.getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    data.catch { if (it is IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it }
        .map { it[key] ?: defaultValue }

suspend fun <T> DataStore<Preferences>.getFirstPreference(key: Preferences.Key<T>, defaultValue: T): T =
    getPreference(key, defaultValue).first()

suspend fun DataStore<Preferences>.containsKeyFirst(key: Preferences.Key<*>): Boolean =
    data.catch { if (it is IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw it }
        .map { it.contains(key) }.first()

suspend fun DataStore<Preferences>.safeEdit(transform: suspend (MutablePreferences) -> Unit) {
    try {
        edit(transform)
    } catch (e: IOException) {
    }
}

suspend fun <T> DataStore<Preferences>.putPreference(key: Preferences.Key<T>, value: T) = safeEdit { it[key] = value }

suspend fun <T> DataStore<Preferences>.removePreference(key: Preferences.Key<T>) = safeEdit { it.remove(key) }

suspend fun DataStore<Preferences>.clearAllPreference() = safeEdit { it.clear() }

/**
 * Writes [transform]'s result in place of the stored value; a failed write leaves the store as it was.
 */
suspend fun <T> DataStore<T>.safeUpdateData(transform: suspend (T) -> T) {
    try {
        updateData(transform)
    } catch (e: IOException) {
    }
}
