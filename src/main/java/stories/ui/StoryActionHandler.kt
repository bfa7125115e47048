/*
 * Forwards story events to StoriesViewModel, with the constructor's type code choosing whether it
 * reports a share, a failed share, a story view or a voucher code copy.
 */
package stories.ui

import app.story.model.StoryModel
import story.presentation.StoriesViewModel

// One class for several story callbacks; [type] selects which one runs.
internal class StoryActionHandler(
    @JvmField val reporter: StoriesViewModel,
    @JvmField val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (type == 0) {
            (p1 as StoryModel).also { storyModel ->
                reporter.reportShareStory(storyModel.id, storyModel.storyKind)
                return@invoke
            }
        }
        if (type == 1) {
            (p1 as StoryModel).also { storyModel ->
                reporter.reportFailedShare(storyModel.id, storyModel.storyKind)
                return@invoke
            }
        }
        if (type == 2) {
            (p1 as StoryModel).also { theStoryModel ->
                reporter.resetQuizAnswerUiState()
                reporter.saveStorySeenInLocal(theStoryModel.id, theStoryModel.seen, theStoryModel.storyKind)
                // The flag sent is the negation of seen: seen=false reports true, seen=true
                // reports false, and a null seen reports false.
                reporter.reportViewStory(theStoryModel.id, theStoryModel.seen?.not() ?: false, theStoryModel.storyKind)
                return@invoke
            }
        }
        // Any type code other than 0, 1 or 2 lands here and expects a String.
        reporter.reportTapOnVoucherCodeCopy(p1 as String)
        return@invoke
    }
}
