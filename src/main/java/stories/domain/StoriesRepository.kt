package stories.domain

import app.story.model2.AnswerEntity
import app.story.model2.StoriesEntity
import kotlinx.coroutines.flow.Flow

/** The stories: fetched from the server or the device's copy, and which of them were seen. */
interface StoriesRepository {
    suspend fun fetchStories(refresh: Boolean, latitude: Double?, longitude: Double?): Flow<StoriesEntity>

    suspend fun isAllStoriesSeen(): Boolean?

    suspend fun saveStoriesSeenLocal(storyIds: List<String>)

    suspend fun saveStorySeenLocal(storyId: String)

    suspend fun syncSeenStories(storyIds: List<String>)

    suspend fun getSeenStoriesLocal(): List<String>

    suspend fun updateLocalStoryAnswer(answer: AnswerEntity, storyId: String)

    suspend fun clearCachedStoriesData()
}
