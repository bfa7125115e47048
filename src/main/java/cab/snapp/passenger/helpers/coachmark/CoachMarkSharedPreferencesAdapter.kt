package cab.snapp.passenger.helpers.coachmark

import android.content.SharedPreferences
import preferences.SharedPreferencesManager
import javax.inject.Inject

/**
 * A class that uses by shared preferences mechanism to store and retrieve CoachMark states
 * @param coachMarkSharedPref App's Coach Mark Shared preferences.
 * @param legacySharedPreferencesManager old SharedPreferences
 * @property getBoolean A function that fetches a boolean value with given key
 * @property putBoolean A function that sets a boolean value as shown for a coach mark
 */
class CoachMarkSharedPreferencesAdapter @Inject constructor(
    private val coachMarkSharedPref: SharedPreferences,
    private val legacySharedPreferencesManager: SharedPreferencesManager
) {

    /**
     * Determines a coach mark is already shown or not
     * If [coachMarkSharedPref] contains the key, its stored value is returned.
     * Otherwise the coach mark counts as shown if the legacy
     * SharedPreferencesManager contains the key.
     *
     * @return [Boolean] // True means coach mark has been shown before.
     */
    fun getBoolean(key: String): Boolean {
        // When the key is present here, its stored value is returned even if it is false, and the
        // legacy store is not checked.
        if (coachMarkSharedPref.contains(key)) {
            return coachMarkSharedPref.getBoolean(key, true)
        }
        // In the legacy store, the presence of the key alone means the coach mark was shown,
        // whatever value it holds.
        return legacySharedPreferencesManager.containsKey(key)
    }

    /**
     * Set a coach mark as shown
     * @param key The pair key of shared MutablePreferences, is coach mark id
     */
    fun putBoolean(key: String, value: Boolean) {
        // apply() writes to disk asynchronously, but a later getBoolean on the same preferences
        // sees the new value at once.
        coachMarkSharedPref.edit().putBoolean(key, value).apply()
    }
}
