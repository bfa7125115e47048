/*
 * Reads whether all stories were seen and the user's location, then collects the story flow from
 * storyApi, moving storyStatusFlow from FetchingStories to AllSeen or HaveUnseenStory. Each
 * emission sets popupPending to true and routes to the story screen when the list is non-empty. On
 * failure it reports analytics, settles the status the same way and emits an error modal whose
 * action calls fetchStories again.
 */
package homepager.interactor

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import superapp.homepager.state.StoryStatus
import superapp.homepager.state.ViewState

/**
 * Fetches stories and updates story status.
 */
class FetchStoriesWork(private val interactor: HomePagerInteractor) {

    suspend fun execute() {
        // Read once before the fetch starts; because the result is nullable, only true counts as
        // seen, so null leads to HaveUnseenStory.
        val wasAllStoriesSeen = interactor.storyApi.isAllStoriesSeen()
        val userLocation = interactor.getLocation()
        interactor.storyApi
            .getStories(
                interactor.popupPending,
                userLocation?.latitude,
                userLocation?.longitude
            )
            .onStart {
                // mark stories as being fetched
                interactor.storyStatusFlow.update {
                    StoryStatus.FetchingStories(wasAllStoriesSeen == true)
                }
            }
            .onEach { storiesEntity ->
                interactor.popupPending = true
                interactor.storyStatusFlow.update {
                    if (wasAllStoriesSeen == true) StoryStatus.AllSeen else StoryStatus.HaveUnseenStory
                }

                // if story list is not empty, route to story
                if (storiesEntity?.stories.isNullOrEmpty().not()) {
                    interactor.routeToStory()
                }
            }
            .catch {
                interactor.analytics.reportFetchStoriesError()
                interactor.storyStatusFlow.update {
                    if (wasAllStoriesSeen == true) StoryStatus.AllSeen else StoryStatus.HaveUnseenStory
                }
                interactor.viewEventFlow.emit(
                    ViewState.ShowErrorModal {
                        interactor.fetchStories()
                    }
                )
            }
            .collect()
    }
}
