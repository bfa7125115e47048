/*
 * Sends a story status request as the POST body to the story status endpoint and returns the
 * parsed response as a Flow.
 */
package story

import app.network.request.asFlowBuilder
import app.story.impl.StoryApiModule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import story.request.StoryStatusRequestBody
import story.response.StoryStatusResponse

class StoryStatusRepository @Inject constructor(val storyNetworkModule: StoryApiModule) {
    /**
     * Each call builds a fresh request from the module's base instance, so nothing is shared
     * between calls.
     */
    fun fetchStoryStatus(storyStatusRequestBody: StoryStatusRequestBody): Flow<StoryStatusResponse> =
        storyNetworkModule.baseInstance.POST(StoryApiModule.StoryEndpoints.storyStatus(), StoryStatusResponse::class.java)
            .setPostBody(storyStatusRequestBody).asFlowBuilder().execute()
}
