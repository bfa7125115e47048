/*
 * Hands one seen story's id to StoriesRepository to keep on the device, suspending until that
 * returns.
 */
package usecase

import javax.inject.Inject
import stories.domain.StoriesRepository

class SaveSeenStoriesLocallyUseCase @Inject constructor(private val storiesRepository: StoriesRepository) {
    suspend fun saveStorySeenInLocal(storyId: String) {
        storiesRepository.saveStorySeenLocal(storyId)
    }
}
