package app.stories

import kotlinx.coroutines.flow.Flow

/** The stories kept on the device, as the JSON of their entity ("" when none). */
interface StoriesLocalContract {
    suspend fun clear()

    suspend fun getStories(): String

    fun getStoriesFlow(): Flow<String>

    suspend fun saveStories(stories: String)
}
