/*
 * Copies listed boolean flags from a SharedPreferences file into DataStore Preferences once.
 * shouldRunMigration reads a marker key that is absent before the first run and is then treated as
 * true; migrate copies each key and writes the marker as false, so later starts skip the
 * migration.
 */
package settings.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject
import reservoir.preferences.BasePreferencesMigration
import preferences.SharedPreferencesManager

internal class SharedPreferencesMigration @Inject constructor(
    context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : BasePreferencesMigration<Preferences>(context) {
    override val sharedPreferencesName = "Hawk2"

    override val keysToMigrate = setOf(
        "see_tallano_pro_onboarding",
    )

    override val migrate: (SharedPreferencesView, Preferences) -> Preferences = { sharedPreferences, preferences ->
        preferences.toMutablePreferences().apply {
            keysToMigrate.forEach { key ->
                this[booleanPreferencesKey(key)] = sharedPreferences.getBoolean(key, false)
            }
            this[shouldMigrateKey] = false
        }
    }

    override val shouldRunMigration: (Preferences) -> Boolean = { preferences ->
        if (preferences as? MutablePreferences != null) {
            preferences[shouldMigrateKey] ?: true
        } else {
            false
        }
    }

    private companion object {
        val shouldMigrateKey = booleanPreferencesKey("should_migrate_from_shared_preference")
    }
}
