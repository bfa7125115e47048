/*
 * Moves two SOS settings from the legacy shared-preferences file named below into the Preferences
 * data store that SosRepositoryImpl reads through SosPreferenceKeys.
 */
package sos

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import app.sos.model.SosPreferenceKeys
import javax.inject.Inject
import reservoir.preferences.BasePreferencesMigration

class SosPreferences @Inject constructor(context: Context) : BasePreferencesMigration<Preferences>(context) {
    override val sharedPreferencesName = "tallano-passenger-pref"
    override val keysToMigrate: Set<String> = setOf("silent_sos_talking_state", "content_of_sos_text_to_agent")
    /**
     * The predicate ignores the current data and always returns true, so the migration is never
     * skipped because of what the store already holds.
     */
    override val shouldRunMigration: (Preferences) -> Boolean = { true }

    // Copies the legacy shared-preference values into the data store keys
    override val migrate: (SharedPreferencesView, Preferences) -> Preferences = { sharedPreferences, currentData ->
        currentData.toMutablePreferences().apply {
            set(SosPreferenceKeys.SOS_CAN_TALK, sharedPreferences.getBoolean("silent_sos_talking_state", false))
            set(SosPreferenceKeys.SOS_TEXT, sharedPreferences.getString("content_of_sos_text_to_agent", "") ?: "")
        }
    }
}
