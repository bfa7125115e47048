package zentenor

import app.story.mapper.StoryEntityMapper
import app.story.model2.AnswerEntity
import app.story.model2.StoriesEntity
import app.stories.SeenStoriesLocalContract
import app.stories.SeenStoriesUpdater
import app.stories.StoriesFetcher
import app.stories.StoriesLocalContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import stories.domain.StoriesRepository
import stories.request.LocationStories
import stories.request.SeenStoriesRequestBody
import stories.request.StoriesRequestBody

/**
 * The stories from the story server, kept on the device as their entity's JSON; the ids seen on the
 * device are kept beside them until the server is told.
 */
class StoriesRepositoryImpl @Inject constructor(
    private val storiesRemoteDataSource: StoriesFetcher,
    private val storiesSeenRemoteDataSource: SeenStoriesUpdater,
    private val storiesLocalDataSource: StoriesLocalContract,
    private val seenStoriesLocalDataSource: SeenStoriesLocalContract,
    private val storyEntityMapper: StoryEntityMapper,
    internal val gson: Gson,
) : StoriesRepository {

    /** The device's copy unless a refresh is asked or there is none; a fetched answer replaces the copy. */
    override suspend fun fetchStories(refresh: Boolean, latitude: Double?, longitude: Double?): Flow<StoriesEntity> {
        if (!refresh) {
            cachedStories()?.let { return flowOf(it) }
        }
        val body = StoriesRequestBody(LocationStories(latitude ?: 0.0, longitude ?: 0.0))
        return storiesRemoteDataSource.fetchStories(body)
            .mapNotNull { storyEntityMapper.toEntity(it) }
            .onEach { storiesLocalDataSource.saveStories(gson.toJson(it)) }
    }

    /** Null while no stories are kept; a story counts as seen when the server or the device says so. */
    override suspend fun isAllStoriesSeen(): Boolean? {
        val stories = cachedStories()?.stories ?: return null
        val seen = seenIds()
        return stories.all { it.seen == true || it.id in seen }
    }

    override suspend fun saveStoriesSeenLocal(storyIds: List<String>) {
        seenStoriesLocalDataSource.saveStoriesSeen(gson.toJson((seenIds() + storyIds).distinct()))
    }

    override suspend fun saveStorySeenLocal(storyId: String) {
        saveStoriesSeenLocal(listOf(storyId))
    }

    /** Tells the server the seen stories; its answer is kept as the device's copy. */
    override suspend fun syncSeenStories(storyIds: List<String>) {
        storiesSeenRemoteDataSource.updateSeenStories(SeenStoriesRequestBody(storyIds))
            .mapNotNull { storyEntityMapper.toEntity(it) }
            .collect { storiesLocalDataSource.saveStories(gson.toJson(it)) }
    }

    override suspend fun getSeenStoriesLocal(): List<String> = seenIds()

    /** The quiz story's answer kept in the device's copy, so the story shows it answered. */
    override suspend fun updateLocalStoryAnswer(answer: AnswerEntity, storyId: String) {
        val stories = cachedStories() ?: return
        stories.stories?.firstOrNull { it.id == storyId }?.quizStory?.let {
            it.answer = answer
            it.answered = true
        }
        storiesLocalDataSource.saveStories(gson.toJson(stories))
    }

    override suspend fun clearCachedStoriesData() {
        storiesLocalDataSource.clear()
    }

    private suspend fun cachedStories(): StoriesEntity? =
        CachedStoriesFlow(storiesLocalDataSource.getStoriesFlow(), this).firstOrNull()

    private suspend fun seenIds(): List<String> =
        gson.fromJson(seenStoriesLocalDataSource.getStoriesSeen(), object : TypeToken<List<String>>() {}.type)
}
