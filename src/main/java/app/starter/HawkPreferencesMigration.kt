/*
 * Configures BasePreferencesMigration with the Hawk2 shared preferences file and three keys to
 * migrate. A boolean flag stored in the DataStore Preferences decides whether the migration runs.
 */
package app.starter

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject
import reservoir.preferences.BasePreferencesMigration
import preferences.SharedPreferencesManager

class HawkPreferencesMigration @Inject constructor(
    context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager
) :
    BasePreferencesMigration<Preferences>(context) {

    override val sharedPreferencesName: String = "Hawk2"

    override val keysToMigrate: Set<String> = setOf(
        "notification_permission_is_first_deny_happened",
        "notification_permission_never_show_enabled",
        FIRST_TIME_SIGN_UP_SHARED_PREF_SHARED_PREFERENCE_KEY,
    )

    /**
     * A missing flag reads as true, so the migration runs until migrate has stored false.
     */
    override val shouldRunMigration: (Preferences) -> Boolean = { currentPreference ->
        currentPreference[shouldMigrateKey] ?: true
    }

    /**
     * The shared preferences view is ignored here. This step only writes the flag, so later checks
     * skip the migration.
     */
    override val migrate: (SharedPreferencesView, Preferences) -> Preferences = { _, currentPreference ->
        currentPreference.toMutablePreferences().apply {
            this[shouldMigrateKey] = false
        }
    }

    companion object {
        const val FIRST_TIME_SIGN_UP_SHARED_PREF_SHARED_PREFERENCE_KEY = "first_time_sign_up"

        internal val shouldMigrateKey = booleanPreferencesKey("should_migrate_from_shared_preference")
    }
}
