/*
 * Keeps the seen-stories value as one string under a single DataStore preference key, reading,
 * writing and removing it through the reservoir preference helpers.
 */
package app.stories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.story.preferences.StoryPreferences
import javax.inject.Inject
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import reservoir.preferences.removePreference

class SeenStoriesLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : SeenStoriesLocalContract {

    override suspend fun clear() {
        dataStore.removePreference(StoryPreferences.STORIES_SEEN_PREFERENCE_KEY)
    }

    /**
     * Reads the stored value once, passing "[]" as the fallback, unlike the stories source, whose
     * fallback is the empty string.
     */
    override suspend fun getStoriesSeen(): String {
        return dataStore.getFirstPreference(StoryPreferences.STORIES_SEEN_PREFERENCE_KEY,
            "[]"
        )
    }

    override suspend fun saveStoriesSeen(stories: String) {
        dataStore.putPreference(StoryPreferences.STORIES_SEEN_PREFERENCE_KEY, stories)
    }
}
