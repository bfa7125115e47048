package app.stories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.story.preferences.StoryPreferences
import javax.inject.Inject
import reservoir.preferences.PreferenceDataStoreHelper

class SeenStoriesLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : SeenStoriesLocalContract {

    override suspend fun clear() {
        PreferenceDataStoreHelper.removePreference(dataStore, StoryPreferences.STORIES_SEEN_PREFERENCE_KEY)
    }

    /**
     * Defaults to "[]", an empty JSON array, when the key is absent, unlike the stories key, which
     * defaults to an empty string.
     */
    override suspend fun getStoriesSeen(): String {
        return PreferenceDataStoreHelper.getFirstPreference(
            dataStore,
            StoryPreferences.STORIES_SEEN_PREFERENCE_KEY,
            "[]"
        )
    }

    override suspend fun saveStoriesSeen(stories: String) {
        PreferenceDataStoreHelper.putPreference(dataStore, StoryPreferences.STORIES_SEEN_PREFERENCE_KEY, stories)
    }
}
