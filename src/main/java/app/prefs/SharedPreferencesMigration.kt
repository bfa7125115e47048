/*
 * Copies the club search history from a shared preferences file into a Preferences store. It
 * merges the old entries with any already stored. The shouldRunMigration lambda decides whether
 * migrate runs by reading a boolean flag from the current preferences. migrate returns a changed
 * copy of those preferences.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import javax.inject.Inject
import androidx.datastore.migrations.SharedPreferencesView
import reservoir.preferences.BasePreferencesMigration
import preferences.SharedPreferencesManager

class SharedPreferencesMigration @Inject constructor(
        context: Context,
        val sharedPreferencesManager: SharedPreferencesManager
) : BasePreferencesMigration<Preferences>(context) {

    override val sharedPreferencesName = "Hawk2"

    override val keysToMigrate: Set<String> = setOf("CLUB_SEARCH_HISTORY")

    /**
     * A missing flag counts as true, so this returns true until something stores false under
     * shouldMigrateKey.
     */
    override val shouldRunMigration = { prefs: Preferences ->
        prefs[shouldMigrateKey] ?: true
    }

    // Merges the search history kept in shared preferences into the stored set.
    override val migrate = { _: SharedPreferencesView, prefs: Preferences ->
        run {
            // Edits a mutable copy; `also` hands that copy back through `run` as the migrated
            // preferences.
            prefs.toMutablePreferences().also { prefs ->
                val recentSearchesKey = stringSetPreferencesKey("CLUB_SEARCH_HISTORY")
                val currentStringSet =
                        prefs[recentSearchesKey] ?: setOf()
                val sharedPrefStringSet = sharedPreferencesManager.getStringSet(
                        "CLUB_SEARCH_HISTORY"
                )
                // Merges the two sets, keeping each entry once: {"a","b"} plus {"b","c"} gives
                // {"a","b","c"}.
                val combinedStringSet = currentStringSet.plus(sharedPrefStringSet)
                prefs[recentSearchesKey] = combinedStringSet
            }
        }
    }

    companion object {
        /**
         * The flag that shouldRunMigration reads.
         */
        val shouldMigrateKey = booleanPreferencesKey("should_migrate_from_shared_preference")
    }
}
