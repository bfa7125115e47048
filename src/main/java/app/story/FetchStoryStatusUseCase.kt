/*
 * Exposes story status as a Flow by handing the optional coordinates straight to the repository,
 * which does the fetching itself.
 */
package app.story

import app.story.model2.StoryStatusEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import storystatus.StoryStatusRepository

class FetchStoryStatusUseCase @Inject constructor(
    private val storyStatusRepository: StoryStatusRepository
) {
    suspend fun execute(latitude: Double?, longitude: Double?): Flow<StoryStatusEntity> {
        return storyStatusRepository
            .fetchStoryStatus(latitude, longitude)
    }
}
