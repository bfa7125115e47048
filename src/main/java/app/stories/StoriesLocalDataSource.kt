/*
 * Keeps the stories payload as one string under a single DataStore preference key, with a one-shot
 * read, a Flow of the same key, a write and a removal.
 */
package app.stories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.story.preferences.StoryPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import reservoir.preferences.getFirstPreference
import reservoir.preferences.getPreference
import reservoir.preferences.putPreference
import reservoir.preferences.removePreference

class StoriesLocalDataSource @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : StoriesLocalContract {

    override suspend fun clear() {
        dataStore.removePreference(StoryPreferences.STORY_PREFERENCE_KEY)
    }

    /**
     * Passes the empty string as the fallback, so "" stands for no stored stories.
     */
    override suspend fun getStories(): String {
        return dataStore.getFirstPreference(StoryPreferences.STORY_PREFERENCE_KEY,
            ""
        )
    }

    /**
     * Flow form of the same read, with the same "" fallback.
     */
    override fun getStoriesFlow(): Flow<String> {
        return dataStore.getPreference(StoryPreferences.STORY_PREFERENCE_KEY,
            ""
        )
    }

    override suspend fun saveStories(stories: String) {
        dataStore.putPreference(StoryPreferences.STORY_PREFERENCE_KEY, stories)
    }
}
