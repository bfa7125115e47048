/*
 * Keeps one boolean in the Preferences DataStore for whether onboarding was seen. The read
 * defaults to false when the key is absent, and seenOnboarding sets it to true. No method here
 * sets it back to false.
 */
package fn

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import repository.OnboardingRepository
import javax.inject.Inject
import app.migration.PreferenceKeys
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

internal class OnboardingPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : OnboardingRepository {
    override suspend fun hasSeenOnboarding(): Boolean {
        return dataStore.getFirstPreference(PreferenceKeys.HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY, false)
    }

    override suspend fun seenOnboarding() {
        dataStore.putPreference(PreferenceKeys.HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY, true)
    }
}
