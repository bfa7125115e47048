package story

import app.story.model2.StoryStatusEntity

/** The last story status fetched, kept for the session. */
interface StoryStatusLocalDataSource {
    fun clearStoryStatus()

    fun saveStoryStatus(storyStatus: StoryStatusEntity?)

    fun getStoryStatus(): StoryStatusEntity?
}
