/*
 * Copies two legacy SharedPreferences values into a DataStore Preferences store through the base
 * migration class, which is given the legacy file name and the keys to read. shouldRunMigration
 * decides whether the step runs by reading a flag in the current data. migrate copies only Boolean
 * and String values, skips any other type, and writes the flag as false. After that, later checks
 * find false and skip the migration.
 */
package app.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import reservoir.preferences.BasePreferencesMigration
import javax.inject.Inject
import preferences.SharedPreferencesManager

class SharedPreferencesMigration @Inject internal constructor(
  context: Context,
  private val sharedPreferencesManager: SharedPreferencesManager
) : BasePreferencesMigration<Preferences>(context) {

  override val sharedPreferencesName = "Hawk2"

  override val keysToMigrate = setOf(
    "HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY",
    "last_notification_uuid_key"
  )

  /**
   * The flag reads null on first launch, and null != false is true, so the migration runs. Only an
   * explicit false, written by migrate, stops it.
   */
  override val shouldRunMigration = { preferences: Preferences ->
    preferences[shouldMigrateKey] != false
  }

  // Copies the migrated values and marks the migration as done
  override val migrate: (SharedPreferencesView, Preferences) -> Preferences =
    { sharedPreferencesView, currentData ->
      val migratedData = currentData.toMutablePreferences()
      sharedPreferencesView.getAll().forEach { (key, value) ->
        when (value) {
          is Boolean -> migratedData[booleanPreferencesKey(key)] = value
          is String -> migratedData[stringPreferencesKey(key)] = value
        }
      }
      migratedData[shouldMigrateKey] = false
      migratedData.toPreferences()
    }

  companion object {

    /**
     * Stored in the same DataStore as the migrated values, so it persists between runs.
     */
    private val shouldMigrateKey = booleanPreferencesKey("should_migrate_from_shared_preference")
  }
}
