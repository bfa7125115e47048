/*
 * Lists the story states as a sealed set, and only FetchingStories carries data.
 */
package superapp.homepager.state

sealed interface StoryStatus {
    data object Idle : StoryStatus

    data class FetchingStories(
        val allSeen: Boolean,
    ) : StoryStatus

    data object HaveUnseenStory : StoryStatus

    data object AllSeen : StoryStatus
}
