package story.api

import android.net.Uri
import android.os.Bundle
import app.story.model2.StoriesEntity
import app.story.model2.StoryStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The stories feature as the home and the deep-link handlers use it: whether it is on, the story
 * deep link waiting to be opened, the stories and their seen status, locally and on the server.
 */
interface StoryApi {
    val incomingStoryDeepLinkKey: String

    fun isStoryEnable(): Boolean

    fun setPendingDeepLink(deepLink: Uri)

    fun hasPendingDeepLink(): Boolean

    fun isStoryDeepLink(deepLink: Uri): Boolean

    fun routeToStoryActivity(args: (Bundle?) -> Unit)

    fun pendingDeepLinkFlow(): MutableStateFlow<Uri?>

    fun reset()

    suspend fun isAllStoriesSeen(): Boolean?

    suspend fun saveStoriesSeenLocal(storyIds: List<String>)

    suspend fun saveStorySeenLocal(storyId: String)

    suspend fun seenStoriesRemote(storyIds: List<String>)

    suspend fun getStoryStatus(latitude: Double?, longitude: Double?): Flow<StoryStatusEntity>

    suspend fun getStories(refresh: Boolean, latitude: Double?, longitude: Double?): Flow<StoriesEntity>
}
