package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import superapp.model.SuperappContentEntity

/**
 * The super-app home's stored content: fetched for a location (the cached copy when the server
 * fails), and the home pager's preferences, cleared but for the keys that outlive a reset.
 */
interface PreferenceStorage {
    fun fetchHomeContent(lat: Double?, lng: Double?): Flow<SuperappContentEntity?>

    suspend fun clearContentAndCardsData()

    suspend fun clearAllKeysExcept(keys: List<Preferences.Key<*>>)
}
