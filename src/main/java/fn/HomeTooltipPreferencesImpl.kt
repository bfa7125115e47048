/*
 * Reads and writes the home tooltip flags in a Preferences DataStore, one key per flag, through
 * the getFirstPreference and putPreference helpers. Each read falls back to a default when its key
 * is absent: false for the two seen flags and -1 for the notice day. No method here writes the
 * notice day key.
 */
package fn

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import repository.HomeTooltipRepository
import javax.inject.Inject
import app.migration.PreferenceKeys
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

internal class HomeTooltipPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : HomeTooltipRepository {
    /**
     * Reads false until a value is stored under this key, which setWelreDorFirstTimeTooltipSeen
     * writes.
     */
    override suspend fun isTouchPointSeen(): Boolean {
        return dataStore.getFirstPreference(PreferenceKeys.SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY, false)
    }

    override suspend fun isExpiredTooltipSeen(): Boolean {
        return dataStore.getFirstPreference(PreferenceKeys.SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY, false)
    }

    /**
     * Returns -1 while no day is stored under the key.
     */
    override suspend fun getDayOfLastSeenExpirationPeriodNotice(): Int {
        return dataStore.getFirstPreference(PreferenceKeys.DAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_KEY, -1)
    }

    /**
     * Unlike the first-time setter, this stores the passed value, so the expired flag can be set
     * back to false.
     */
    override suspend fun setExpiredWelreDorTooltipSeen(isFirstTimeTooltipSeen: Boolean) {
        dataStore.putPreference(PreferenceKeys.SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY, isFirstTimeTooltipSeen)
    }

    override suspend fun setWelreDorFirstTimeTooltipSeen() {
        dataStore.putPreference(PreferenceKeys.SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY, true)
    }
}
