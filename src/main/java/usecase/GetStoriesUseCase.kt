package usecase

import app.story.model2.StoriesEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import stories.domain.StoriesRepository

class GetStoriesUseCase @Inject constructor(private val storiesRepository: StoriesRepository) {
    /** The stories around the place, asked for once the flow is collected. */
    fun execute(refresh: Boolean, latitude: Double?, longitude: Double?): Flow<StoriesEntity> = flow {
        emitAll(storiesRepository.fetchStories(refresh, latitude, longitude))
    }
}
