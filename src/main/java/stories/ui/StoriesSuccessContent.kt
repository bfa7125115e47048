package stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.story.model.QuizState
import app.story.model.StoriesModel
import app.deeplink.navigation.CTAsContent
import app.story.model.StoryModel
import cab.tallano.superapp.story.api.domain.model.StoryKind
import coil.ImageLoader
import imagestory.ImageStoryContent
import imagestory.handleImageStoryState
import jalsavo.QuizType
import quiz.QuizItemType
import story.databox.DataBoxType
import tallano.core.theme.TallanoTheme
import ui.state.LoadState
import ui.state.PlaybackState

/** The 1-based position's story (1 is the first), or null past either end. */
fun List<StoryModel>.getCurrentStory(position: Int): StoryModel? = getOrNull(position - 1)

/**
 * The stories screen's content once the stories came: the current story's image, the header with one
 * progress segment a story, and the progress that moves on to the next story and completes after
 * the last. Each story shown is reported (and kept as seen). A quiz story shows its quiz over the
 * image, and a picked option is sent as the answer; a data story's caption stands in its box. The story's calls to action stand at its foot:
 * a link opens through [onClickLink]; a share hides the buttons and the header, and the story as
 * shown is shared as an image with the message [onTapAction] gives for the story's id.
 */
@Composable
internal fun StoriesSuccessContent(
    answerQuizUiState: QuizState?,
    storiesGroupInfo: StoriesModel?,
    isActive: Boolean,
    progressBarHeight: Float,
    storyList: List<StoryModel>,
    currentStoryIndex: Int,
    currentPage: Int,
    isTakingScreenshot: Boolean,
    loadState: LoadState,
    coilImageFactory: ImageLoader,
    onTapAction: (String) -> String,
    onShareImageSuccess: (StoryModel) -> Unit,
    onShareImageFailure: (StoryModel) -> Unit,
    onDismissAction: (Int) -> Unit,
    onPauseAction: (LoadState) -> Unit,
    onRetryAction: () -> Unit,
    onProgressComplete: (StoryModel) -> Unit,
    closeStory: () -> Unit,
    onComplete: () -> Unit,
    onPreviousStory: (String) -> Unit,
    onNextStory: (String) -> Unit,
    onShowLoading: (Boolean) -> Unit,
    onSetLoading: (Boolean) -> Unit,
    onReportStory: (String) -> Unit,
    onDispatch: (String, String) -> Unit,
    onLongPress: (String) -> Unit,
    takingScreenshot: (Boolean) -> Unit,
    onClickLink: (String, StoryModel) -> Unit,
) {
    val story = storyList.getCurrentStory(currentStoryIndex) ?: return
    val progress = remember { Animatable(0f) }
    var playingState by remember { mutableStateOf<PlaybackState>(PlaybackState.PlaybackIdleState.INSTANCE) }
    playingState = handleImageStoryState(loadState, onShowLoading, onSetLoading, playingState)
    LaunchedEffect(story.id) { onReportStory(story.id) }
    var hideCtas by remember { mutableStateOf(false) }
    val quizScreenState = remember(story.id) { mutableStateOf<Any?>(QuizItemType.QuestionType.INSTANCE) }

    Box(modifier = Modifier.fillMaxSize()) {
        ImageStoryContent(
            isVisible = isActive,
            storyKind = story.storyKind,
            storyId = story.id,
            bgImageUrl = story.bgImage.orEmpty(),
            index = currentStoryIndex,
            imageLoader = coilImageFactory,
            onImageStoryStateChange = onPauseAction,
        )
        DataBoxType(modifier = Modifier, currentStory = story)
        if (story.storyKind == StoryKind.QUIZ) {
            QuizType(currentStory = story, answerQuiz = onDispatch, showAnswer = {}, state = answerQuizUiState, onQuizScreenState = StoriesScreenStateSetter(quizScreenState, 2))
        }
        storiesGroupInfo?.let { group ->
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                StoriesHeaderContent(
                    progress = progress,
                    segments = storyList.size,
                    activeSegment = currentStoryIndex,
                    header = group.header,
                    hidden = isTakingScreenshot || hideCtas,
                    onClose = closeStory,
                )
            }
        }
        CTAsContent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(TallanoTheme.dimensions.spacing.spaceLarge),
            currentStory = story,
            imageStoryState = loadState,
            getShareImageMessage = onTapAction,
            onShareImageSuccess = onShareImageSuccess,
            onShareImageFailure = onShareImageFailure,
            onImageStoryStateChange = onPauseAction,
            hideCtas = hideCtas,
            takeScreenshot = { taking ->
                hideCtas = taking
                takingScreenshot(taking)
            },
            onClickLink = { link -> onClickLink(link.orEmpty(), story) },
            quizScreenState = quizScreenState.value as QuizItemType,
        )
    }
    HandleProgressAnimation(
        imageStoryState = loadState,
        playingState = playingState,
        animateToEnd = false,
        speedFactor = 1f,
        progress = progress,
        segmentIndex = currentStoryIndex,
        segmentCount = storyList.size,
        onSegmentChange = onDismissAction,
        onComplete = onComplete,
        onImageStoryStateChange = onPauseAction,
    )
}
