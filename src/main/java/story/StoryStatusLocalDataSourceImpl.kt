/*
 * Keeps the last story status in one in-memory field, so it lasts as long as this instance. Saving
 * null has the same effect as clearing.
 */
package story

import app.story.model2.StoryStatusEntity
import javax.inject.Inject

class StoryStatusLocalDataSourceImpl @Inject constructor() : StoryStatusLocalDataSource {
    /**
     * Marked volatile so that a status saved on one thread is seen by reads on another.
     */
    @Volatile
    private var storyStatus: StoryStatusEntity? = null

    override fun clearStoryStatus() {
        storyStatus = null
    }

    override fun saveStoryStatus(storyStatus: StoryStatusEntity?) {
        this.storyStatus = storyStatus
    }

    override fun getStoryStatus(): StoryStatusEntity? = storyStatus
}
