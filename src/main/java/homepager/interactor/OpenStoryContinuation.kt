package homepager.interactor

import app.ui.extensions.safeCollect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import superapp.homepager.state.StoryStatus

/**
 * Fetches stories once a pending story deep link exists, story loading is enabled and the
 * story status allows it.
 */
internal suspend fun setupOpenStoryObserver(interactor: HomePagerInteractor) {
    // combine emits whenever the deep link or the loading flag changes, pairing it with the latest
    // value of the other.
    interactor.storyApi
        .pendingDeepLinkFlow()
        .combine(interactor.storyLoadingState) { uri, isStoryLoadingEnabled ->
            uri to isStoryLoadingEnabled
        }
        .filter { storyModel ->
            val isStoryLoadingEnabled = storyModel.second
            val uri = storyModel.first
            // The status is read when filtering, not combined, so a status change alone never
            // re-runs this check.
            isStoryLoadingEnabled &&
                uri != null &&
                listOf(StoryStatus.Idle, StoryStatus.AllSeen, StoryStatus.HaveUnseenStory)
                    .contains(interactor.storyStatusFlow.value)
        }
        .safeCollect(OpenStoryCollector(interactor))
}
