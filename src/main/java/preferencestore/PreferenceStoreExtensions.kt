package preferencestore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Removes every preference of the store but those under [keys]. */
suspend fun DataStore<Preferences>.clearAllKeysExcept(keys: List<Preferences.Key<*>>) {
    edit { preferences ->
        preferences.asMap().keys.filterNot { it in keys }.forEach { preferences.remove(it) }
    }
}
