/*
 * Sends the seen-stories request body as a PUT to the story API's seen-stories endpoint and
 * exposes the reply, parsed as StoriesDto, as a Flow.
 */
package app.stories

import app.network.request.asFlowBuilder
import app.story.impl.StoryApiModule
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import pro.story.dto.StoriesDto
import stories.request.SeenStoriesRequestBody

class SeenStoriesUpdater @Inject constructor(
    private val storyNetworkModule: StoryApiModule,
) {
    /**
     * Returns the Flow from execute unchanged, so callers collect it to get the result.
     */
    fun updateSeenStories(seenStoriesRequestBody: SeenStoriesRequestBody): Flow<StoriesDto> {
        return storyNetworkModule.baseInstance
            .PUT(StoryApiModule.StoryEndpoints.seenStories(), StoriesDto::class.java)
            .setPostBody(seenStoriesRequestBody)
            .asFlowBuilder<StoriesDto>()
            .execute()
    }
}
