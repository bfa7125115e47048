/*
 * Fetches the story status remotely, maps each response to an entity, caches it locally, and
 * serves the cached entity synchronously. The story and status caches are cleared as soon as
 * fetchStoryStatus is called, before the returned flow is collected.
 */
package di.factories

import app.story.model2.StoryStatusEntity
import app.story.mapper.StoryStatusDtoMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import stories.domain.StoriesRepository
import stories.request.LocationStories as StoryLocation
import story.StoryStatusLocalDataSource
import story.StoryStatusRepository as StoryStatusRemoteDataSource
import storystatus.StoryStatusRepository
import story.request.StoryStatusRequestBody

class StoryStatusRepositoryImpl @Inject constructor(
    private val storyStatusRemoteDataSource: StoryStatusRemoteDataSource,
    private val storyStatusLocalDataSource: StoryStatusLocalDataSource,
    private val storyStatusDtoMapper: StoryStatusDtoMapper,
    private val storiesRepository: StoriesRepository,
) : StoryStatusRepository {

    override fun clearStoryStatusData() {
        storyStatusLocalDataSource.clearStoryStatus()
    }

    override suspend fun fetchStoryStatus(latitude: Double?, longitude: Double?): Flow<StoryStatusEntity> {
        storiesRepository.clearCachedStoriesData()
        clearStoryStatusData()

        // Missing coordinates are sent as 0.0, so a null latitude and a null longitude become the
        // point (0.0, 0.0) instead of leaving out the location.
        return storyStatusRemoteDataSource.fetchStoryStatus(
            StoryStatusRequestBody(
                StoryLocation(latitude ?: 0.0, longitude ?: 0.0)
            )
        )
            .mapNotNull {
                // mapNotNull drops any response the mapper turns into null; also saves each
                // non-null entity locally before it is emitted downstream.
                storyStatusDtoMapper.toEntity(it).also { storyStatusEntity ->
                    storyStatusLocalDataSource.saveStoryStatus(storyStatusEntity)
                }
            }
    }

    override fun getCachedStoryStatus(): StoryStatusEntity? =
        storyStatusLocalDataSource.getStoryStatus()
}
