/*
 * Keeps illustration data in a Preferences DataStore: the illustration list is stored as one JSON
 * string and the last base URL as a plain string, with the URL fallback taken from
 * IllustrationRemoteSource. Gson serializes the list in updateIllustrationsInfo and parses it back
 * in getCachedIllustrations.
 */
package illustration.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import illustration.config.IllustrationPreferenceKeys
import illustration.config.IllustrationRemoteSource
import illustration.model.Illustration
import illustration.request.IllustrationRequest
import javax.inject.Inject
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

class IllustrationLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) : IllustrationLocalSource {

    override suspend fun getCachedIllustrations(): List<Illustration?> {
        // The anonymous TypeToken subclass keeps the List<Illustration> element type that erasure
        // would drop, so Gson builds Illustration objects rather than maps; the "[]" default
        // parses to an empty list.
        val typeToken = object : TypeToken<List<Illustration>>() {}.type
        val gson = Gson()
        val jsonString = getFirstPreference(dataStore, IllustrationPreferenceKeys.ILLUSTRATION_CACHED_INFO_PREFERENCE_KEY, "[]")
        return gson.fromJson(jsonString, typeToken)
    }

    override suspend fun getLastBaseUrl(): String {
        return getFirstPreference(dataStore, IllustrationPreferenceKeys.ILLUSTRATION_LAST_BASE_URL_PREFERENCE_KEY, IllustrationRemoteSource.baseUrl)
    }

    /**
     * Not read from the DataStore: the request keys come straight from IllustrationRemoteSource.
     */
    override suspend fun getRemoteIllustrationKeys(): List<IllustrationRequest?> {
        return IllustrationRemoteSource.keys
    }

    override suspend fun setBaseUrl(baseUrl: String) {
        putPreference(dataStore, IllustrationPreferenceKeys.ILLUSTRATION_LAST_BASE_URL_PREFERENCE_KEY, baseUrl)
    }

    override suspend fun updateIllustrationsInfo(illustrations: List<Illustration?>) {
        putPreference(dataStore, IllustrationPreferenceKeys.ILLUSTRATION_CACHED_INFO_PREFERENCE_KEY, Gson().toJson(illustrations))
    }
}
