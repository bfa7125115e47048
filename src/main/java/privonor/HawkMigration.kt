/*
 * Moves two values, stored as JSON strings in the "Hawk2" shared preferences, into
 * SharedPreferencesManager as Booleans, then writes false under shouldMigrateKey in the returned
 * Preferences. shouldRunMigration reads that flag, so it stays true only until migrate has run.
 */
package privonor

import android.content.Context
import com.google.gson.Gson
import h2.c_2
import j2.Preferences
import j2.booleanKey
import reservoir.preferences.BasePreferencesMigration
import preferences.SharedPreferencesManager
import javax.inject.Inject

class HawkMigration @Inject constructor(context: Context, private val sharedPreferencesManager: SharedPreferencesManager) : BasePreferencesMigration<Preferences>(context) {
    private val gson = Gson()
    override val sharedPreferencesName = "Hawk2"
    override val keysToMigrate = setOf("ride_recommend_expansion", "ride_recommend_v2_expansion")

    /**
     * An absent flag counts as true.
     */
    override val shouldRunMigration = { preferences: Preferences ->
        preferences[shouldMigrateKey] ?: true
    }

    // Copies each Hawk value into the shared preferences manager, then marks the migration as done
    override val migrate = { sharedPreferencesView: c_2, preferences: Preferences ->
        for (key in keysToMigrate) {
            // Keys missing from the old file are skipped, and each found string is parsed with
            // Gson as a Boolean.
            sharedPreferencesView.getString(key)?.let {
                sharedPreferencesManager.saveObject(gson.fromJson(it, Boolean::class.java), key)
            }
        }

        preferences.toMutablePreferences()
                .apply { set(shouldMigrateKey, false) }
                .toPreferences()
    }

    companion object {
        private val shouldMigrateKey = booleanKey("should_migrate_from_shared_preference")
    }
}
