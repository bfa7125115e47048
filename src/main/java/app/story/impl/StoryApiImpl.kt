/*
 * Implements StoryApi by passing feature checks, story fetching, seen-state saving and status
 * lookups to use cases and repositories, while it holds one pending deep link in memory.
 * setPendingDeepLink stores the link in three places: a flag, a field and a StateFlow.
 * routeToStoryActivity reads the link into a Bundle, clears all three, and then hands the Bundle,
 * or null, to the caller's callback. reset does its clearing on a private scope and returns before
 * the clearing has finished.
 */
package app.story.impl

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.story.FetchStoryStatusUseCase
import app.story.IsStoryEnabledUseCase
import app.story.model2.StoriesEntity
import app.story.model2.StoryStatusEntity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import story.api.StoryApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import stories.domain.StoriesRepository
import reservoir.preferences.clearAllPreference
import storystatus.StoryStatusRepository

internal class StoryApiImpl @Inject constructor(
    private val checkStoryFeatureEnabledUseCase: IsStoryEnabledUseCase,
    private val getStoryStatusUseCase: FetchStoryStatusUseCase,
    private val storiesRepository: StoriesRepository,
    private val storyStatusRepository: StoryStatusRepository,
    private val storyDeepLinkManager: StoryDeepLinkManager,
    ioDispatcher: CoroutineDispatcher,
    private val dataStore: DataStore<Preferences>,
) : StoryApi {

    override val incomingStoryDeepLinkKey: String
        get() = "story_deep_link"

    /**
     * SupervisorJob keeps one failed launch, such as a reset that throws, from cancelling the
     * scope, so later reset calls can still run. The name labels these coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher) +
            CoroutineName(StoryApiImpl::class.java.name)

    private var pendingDeepLinkUri: Uri? = null
    private val pendingDeepLinkState = MutableStateFlow<Uri?>(null)

    /**
     * Only setPendingDeepLink sets this flag and only routeToStoryActivity clears it.
     * hasPendingDeepLink reports its value.
     */
    private var deepLinkPending: Boolean = false

    override fun isStoryEnable(): Boolean = checkStoryFeatureEnabledUseCase.execute()

    override fun setPendingDeepLink(deepLink: Uri) {
        deepLinkPending = true
        pendingDeepLinkUri = deepLink
        pendingDeepLinkState.update {
            deepLink
        }
    }

    override fun hasPendingDeepLink(): Boolean = deepLinkPending

    override fun isStoryDeepLink(deepLink: Uri): Boolean =
        storyDeepLinkManager.isStoryDeepLink(deepLink)

    override fun routeToStoryActivity(args: (Bundle?) -> Unit) {
        // The Bundle is built before the state is cleared, because clearing first would make this
        // test false and the link null. For example, after setPendingDeepLink(x), the callback
        // gets a Bundle that maps "deep_link" to x's string, and a second call gets null.
        val arguments = if (hasPendingDeepLink()) {
            bundleOf(StoryDeepLinkManager.OPEN_STORY_ACTIVITY_DEEP_LINK_KEY to
                    pendingDeepLinkUri.toString())
        } else null
        // Collectors of pendingDeepLinkFlow see null once the link has been routed.
        pendingDeepLinkState.update { null }
        deepLinkPending = false
        pendingDeepLinkUri = null
        // The callback runs after the state is cleared, so a call it makes back into this class
        // finds no pending link.
        args.invoke(arguments)
    }

    /**
     * Callers get the same MutableStateFlow that this class updates, not a read-only view of it.
     */
    override fun pendingDeepLinkFlow(): MutableStateFlow<Uri?> = pendingDeepLinkState

    override fun reset() {
        // Both clears run in order inside one coroutine, so if clearing preferences throws, the
        // story status is not cleared.
        scope.launch {
            dataStore.clearAllPreference()
            storyStatusRepository.clearStoryStatusData()
        }
    }

    // Falls back to the cached story status when the repository has no answer
    override suspend fun isAllStoriesSeen(): Boolean? {
        // The result is null only when the repository returns null and there is no cached status
        // or its allSeen is null.
        return storiesRepository.isAllStoriesSeen()
            ?: storyStatusRepository.getCachedStoryStatus()?.allSeen
    }

    override suspend fun saveStoriesSeenLocal(storyIds: List<String>) {
        storiesRepository.saveStoriesSeenLocal(storyIds)
    }

    override suspend fun saveStorySeenLocal(storyId: String) {
        storiesRepository.saveStorySeenLocal(storyId)
    }

    override suspend fun seenStoriesRemote(storyIds: List<String>) {
        storiesRepository.syncSeenStories(storyIds)
    }

    /**
     * The use case's flow is returned as it is, and the coordinates are passed through even when
     * null.
     */
    override suspend fun getStoryStatus(latitude: Double?, longitude: Double?): Flow<StoryStatusEntity> {
        return getStoryStatusUseCase.execute(latitude, longitude)
    }

    override suspend fun getStories(refresh: Boolean, latitude: Double?, longitude: Double?): Flow<StoriesEntity> {
        return storiesRepository.fetchStories(refresh, latitude, longitude)
    }

    companion object
}
