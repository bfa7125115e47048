package usecase

import javax.inject.Inject
import stories.domain.StoriesRepository

class SyncSeenStoriesUseCase @Inject constructor(private val storiesRepository: StoriesRepository) {
    /** Tells the server the stories seen on the device; nothing is sent when none were. */
    suspend fun execute() {
        val seen = storiesRepository.getSeenStoriesLocal()
        if (seen.isNotEmpty()) storiesRepository.syncSeenStories(seen)
    }
}
