/*
 * Posts a stories request body to the story API's stories endpoint and returns the reply, parsed
 * as StoriesDto, as a Flow from the request builder.
 */
package app.stories

import app.network.request.asFlowBuilder
import app.story.impl.StoryApiModule
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import pro.story.dto.StoriesDto
import stories.request.StoriesRequestBody

class StoriesFetcher @Inject constructor(
    private val storyNetworkModule: StoryApiModule,
) {
    /**
     * Uses the same builder chain as the seen-stories update, but with POST.
     */
    fun fetchStories(storiesRequestBody: StoriesRequestBody): Flow<StoriesDto> {
        return storyNetworkModule.baseInstance
            .POST(StoryApiModule.StoryEndpoints.stories(), StoriesDto::class.java)
            .setPostBody(storiesRequestBody)
            .asFlowBuilder<StoriesDto>()
            .execute()
    }
}
