/*
 * Decides which story call-to-action widgets to show, and drives one share flow through them.
 * HandleCTAs draws the buttons, and its share click runs ctaAction. ctaAction raises two shared
 * progress flags, pauses the story and requests a screenshot. HandleShareImage then reports its
 * result through shareImageAction, which clears both flags, ends the screenshot and passes the
 * story to the success or failure callback. Each of the two widgets is shown only when its own
 * condition on story kind, style and load state holds.
 */
package app.deeplink.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.story.model.StoryModel
import cab.tallano.superapp.story.api.domain.model.StoryKind
import cab.tallano.superapp.story.api.domain.model.StoryStyle
import imagestory.HandleShareImage
import quiz.QuizItemType
import ui.state.LoadState

@Composable
fun CTAsContent(
    modifier: Modifier,
    currentStory: StoryModel,
    imageStoryState: LoadState,
    getShareImageMessage: (storyId: String) -> String,
    onShareImageSuccess: (StoryModel) -> Unit,
    onShareImageFailure: (StoryModel) -> Unit,
    onImageStoryStateChange: (LoadState) -> Unit,
    hideCtas: Boolean,
    takeScreenshot: (Boolean) -> Unit,
    onClickLink: (String?) -> Unit,
    quizScreenState: QuizItemType,
) {
    // Keyed on the story id, so a new story starts with the share flag cleared.
    val isShareImageInProgress = remember(currentStory.id) { mutableStateOf(false) }
    // Keyed on the whole story object, so this flag also resets when the story compares unequal to
    // the previous one, even with the same id.
    val isCtaInProgress = remember(currentStory) { mutableStateOf(false) }

    // For example, a VOUCHER story with SHARE_STYLE never gets the share handler, and neither does
    // any story whose image is still loading.
    if (
        currentStory.bgImage != null &&
        listOf(
            LoadState.LoadSuccessState.INSTANCE,
            LoadState.LoadPauseState.INSTANCE,
            LoadState.LoadResumeState.INSTANCE,
        ).contains(imageStoryState) &&
        listOf(StoryKind.IMAGE, StoryKind.DATA, StoryKind.QUIZ).contains(currentStory.storyKind) &&
        (currentStory.style == StoryStyle.SHARE_STYLE || currentStory.style == StoryStyle.LINK_AND_SHARE_STYLE)
    ) {
        // Gets the result of the share started by ctaAction. The flag holders are remember keys,
        // so a reset of either flag rebuilds this lambda against the new holder.
        val shareImageAction: (Boolean) -> Unit = remember(onShareImageSuccess, currentStory, takeScreenshot, isShareImageInProgress, isCtaInProgress, onShareImageFailure) {
            { isSuccess ->
                // Sharing finished, reset the progress flags and restore the screen
                isShareImageInProgress.value = false
                isCtaInProgress.value = false
                // Reverses the takeScreenshot(true) call made in ctaAction.
                takeScreenshot(false)
                if (isSuccess) {
                    onShareImageSuccess(currentStory)
                } else {
                    onShareImageFailure(currentStory)
                }
            }
        }

        HandleShareImage(
            storyId = currentStory.id,
            isLoading = isShareImageInProgress.value,
            hideCtas = hideCtas,
            shareText = getShareImageMessage(currentStory.id),
            onShareClicked = shareImageAction,
        )
    }

    val quizStateIsAnswered = (currentStory.storyKind == StoryKind.QUIZ && (currentStory.quizStory?.answered == true) && quizScreenState == QuizItemType.AnswerType.INSTANCE)

    // For example, an IMAGE story in LoadingState gives false. A DATA story in LoadPauseState
    // gives true. An unanswered quiz gives false.
    val state = (quizStateIsAnswered && imageStoryState in listOf(LoadState.LoadResumeState.INSTANCE, LoadState.LoadSuccessState.INSTANCE, LoadState.LoadPauseState.INSTANCE)) ||
        (listOf(StoryKind.DATA, StoryKind.IMAGE, StoryKind.VOUCHER).contains(currentStory.storyKind) && imageStoryState !in listOf(LoadState.LoadRetryState.INSTANCE, LoadState.LoadingState.INSTANCE, LoadState.LoadIdleState.INSTANCE))

    // While hideCtas is true the buttons stay composed whatever the load state, but alpha 0 makes
    // them invisible.
    if (currentStory.style in listOf(StoryStyle.SHARE_STYLE, StoryStyle.LINK_AND_SHARE_STYLE, StoryStyle.LINK_STYLE) && (hideCtas || state)) {
        // The progress flags set here are cleared only by shareImageAction.
        val ctaAction: () -> Unit = remember(onImageStoryStateChange, takeScreenshot, isCtaInProgress, isShareImageInProgress) {
            {
                // Start sharing: pause the story and capture the screen
                isCtaInProgress.value = true
                isShareImageInProgress.value = true
                onImageStoryStateChange(LoadState.LoadPauseState.INSTANCE)
                takeScreenshot(true)
            }
        }

        HandleCTAs(
            modifier = modifier.alpha(if (hideCtas) 0f else 1f),
            isLoading = isCtaInProgress.value,
            style = currentStory.style,
            ctaModel = currentStory.cta,
            onClickShare = ctaAction,
            onClickLink = onClickLink,
        )
    }
}
