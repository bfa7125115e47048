/*
 * Keeps one boolean flag in a preferences DataStore. The flag is read with false passed as the
 * default and set to true by seenOnBoarding.
 */
package datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

/** Whether the passenger has seen the pro onboarding, kept in the pro preferences. */
class OnboardingLocalDataSource(private val dataStore: DataStore<Preferences>) {
    suspend fun isSeeWelreDorOnboarding(): Boolean = dataStore.getFirstPreference(SEEN_ONBOARDING, false)

    suspend fun seenOnBoarding() = dataStore.putPreference(SEEN_ONBOARDING, true)

    private companion object {
        // The flag is stored under this key's string, so renaming it leaves flags written under
        // the old name unread.
        val SEEN_ONBOARDING = booleanPreferencesKey("see_tallano_pro_onboarding")
    }
}
