/*
 * Copies one boolean setting from the shared preferences file "Hawk2" into DataStore Preferences,
 * but only while a flag in those Preferences is true. The migrate step copies the value and then
 * removes the flag, so the migration does not run again.
 */
package app.factory

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import preferences.SharedPreferencesManager
import javax.inject.Inject
import reservoir.preferences.BasePreferencesMigration

class AppUpdatePrivoNor @Inject constructor(
    context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : BasePreferencesMigration<Preferences>(context) {

    override val sharedPreferencesName: String = "Hawk2"

    override val keysToMigrate: Set<String> = setOf(
        "force_update_show_key",
    )

    /**
     * Runs only when the flag is exactly true; a missing flag reads as null, so the migration is
     * skipped.
     */
    override val shouldRunMigration: (Preferences) -> Boolean = {
        it[shouldMigrateKey] == true
    }

    // Copies the migrated keys from the old shared preferences and clears the migration flag
    override val migrate: (SharedPreferencesView, Preferences) -> Preferences = { sharedPreferencesView, preferences ->
        preferences.toMutablePreferences().apply {
            keysToMigrate.forEach { key ->
                if (sharedPreferencesView.contains(key)) {
                    // Keys absent from the old file are skipped rather than written as false, so
                    // any value already in the store is kept.
                    this[booleanPreferencesKey(key)] = sharedPreferencesView.getBoolean(key, false)
                }
            }
            this -= shouldMigrateKey
        }.toPreferences()
    }

    companion object {
        val shouldMigrateKey = booleanPreferencesKey("should_migrate_from_shared_preference")
    }
}
