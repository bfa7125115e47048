/*
 * Shows one group of stories from the view model's state and turns raw touches into navigation: a
 * short tap on the left quarter goes back, a tap elsewhere goes forward or finishes the group, and
 * a hold longer than 200 ms pauses until release. Remembered local state (the story index, the
 * load state, and the retry and loading flags) is shared by the gesture handler, the quiz effect,
 * the retry button and the callbacks passed to StoriesSuccessContent, so all of them move the same
 * index and playback state. The success branch copies the model's stories into storyList, which
 * also keys the touch handler. A failed state only reveals a retry button, which resets the page
 * and requests a retry.
 */
package stories.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.extensions.DimensionUtils
import app.story.model.QuizState
import app.story.model.StoriesModel
import app.story.model.StoryModel
import story.presentation.StoriesViewModel
import ui.state.LoadState
import button.TallanoIconButtonSize
import loading.TallanoLoading
import tallano.core.theme.TallanoTheme
import ui.button.filledicon.FilledIconButtonColorStyle
import ui.button.filledicon.FilledIconButtonDefaults
import ui.button.filledicon.TallanoFilledIconButton

/**
 * Callers supply every navigation and close outcome as a lambda, and the view model supplies state
 * and reporting, so this function keeps only per-screen playback state.
 */
@Composable
fun StoriesScreen(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    viewModel: StoriesViewModel,
    isFullScreen: Boolean,
    progressBarHeight: Float,
    aspectRatio: Float,
    closeStoryByTapOnUpdateAppCta: () -> Unit,
    onCloseHeaderClicked: () -> Unit,
    closeWithSwipeDown: () -> Unit,
    onComplete: () -> Unit,
    showSnackbar: () -> Unit,
    takingScreenshot: (Boolean) -> Unit,
    onClickLink: (String, StoryModel) -> Unit,
) {
    val context: Context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val answerQuizUiState by viewModel.answerQuizUiState.collectAsState(initial = null)
    // The story index counts from 1: the tap handler only goes back while it is above 1 and only
    // goes forward while it is below storyList size, so it stays in 1..size once stories exist.
    val currentStoryIndex = remember { mutableIntStateOf(1) }
    val isLoadStateLoading = remember { mutableStateOf(false) }
    val isTakingScreenshot = remember { mutableStateOf(false) }
    val showRetryButton = remember { mutableStateOf(false) }
    val currentPage = remember { mutableIntStateOf(0) }
    // Starts idle. The quiz effect, the tap and hold handler, the retry button and onPauseAction
    // all write this one value, and StoriesSuccessContent reads it to drive playback.
    val loadState = remember { mutableStateOf<LoadState>(LoadState.LoadIdleState.INSTANCE) }
    // 30 dp is converted to pixels because the swipe handler compares it against pointer
    // distances, which are in pixels.
    val closeSwipeMinDistance: Float = DimensionUtils.convertDpToPixel(
        30.dp.value,
    )
    val storiesGroupInfo = remember { mutableStateOf<StoriesModel?>(null) }
    val storyList = remember { mutableStateOf(listOf<StoryModel>()) }
    // This runs once each time the quiz state changes, not on every recomposition.
    LaunchedEffect(answerQuizUiState) {
    // A failed answer shows the snackbar and resumes playback, and an answer in flight pauses it.
    // Idle, success and the initial null leave the load state as it is.
    when (answerQuizUiState) {
        QuizState.QuizFailed -> {
            showSnackbar()
            loadState.value = LoadState.LoadResumeState.INSTANCE
        }

        QuizState.QuizIdle -> {
        }

        QuizState.QuizLoading -> {
            loadState.value = LoadState.LoadPauseState.INSTANCE
        }

        is QuizState.QuizSuccess, null -> {
        }
    }
    }
    // In full screen the box fills the surface. Otherwise it is also held to the given aspect
    // ratio, and the scrim-coloured surface shows around it.
    val aspectRatioModifier = if (isFullScreen) {
        Modifier.fillMaxSize()
    } else {
        Modifier.fillMaxSize().aspectRatio(aspectRatio)
    }
    Surface(
        modifier = modifier.fillMaxSize(),
        color = TallanoTheme.colorScheme.scrim,
    ) {
        // Swipe-down detection is chained before the tap handler on the same box. A swipe that
        // passes the threshold asks the view model to close the story, then calls
        // closeWithSwipeDown.
        Box(
            modifier = aspectRatioModifier
                .background(TallanoTheme.colorScheme.scrim)
                .swipeDownHandler(
                    closeSwipeMinDistance,
                    onSwipeDown = { viewModel.closeStory { closeWithSwipeDown() } },
                )
                .pointerInput(storyList.value) {
                    // The handler is keyed on the list, so it restarts whenever a new list is
                    // assigned. While the list is empty no gesture loop is installed, and touches
                    // before stories load do nothing.
                    if (storyList.value.isEmpty()) {
                        return@pointerInput
                    }
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        val p = withTimeoutOrNull(200) { // a release within 200ms counts as a tap
                            waitForUpOrCancellation()
                        }
                        // p is non-null only when the pointer came up within the 200 ms window. A
                        // null result falls through to the hold branch below.
                        if (p != null) { // user let go, should be short tap
                            // While paused, for example during a quiz answer, short taps are
                            // ignored, so the story neither moves nor ends.
                            if (loadState.value == LoadState.LoadPauseState.INSTANCE) return@awaitEachGesture
                            // The back zone is the left quarter of the width. On a 1080 px wide
                            // box, a tap at x = 200 goes back, and one at x = 270 or more goes
                            // forward.
                            if (down.position.x < size.width.times(0.25f)) {
                                // only go back if this is not the first story
                                if (currentStoryIndex.intValue > 1) {
                                    // The story is reported before the index changes, so the id
                                    // sent is that of the story being left.
                                    storyList.value.getCurrentStory(currentStoryIndex.intValue)
                                        ?.let { currentStory ->
                                            viewModel.reportPreviousStory(currentStory.id)
                                        }
                                    currentStoryIndex.intValue = currentStoryIndex.intValue - 1
                                    // Setting the loading state after changing the index tells the
                                    // content to load the newly selected story.
                                    loadState.value = LoadState.LoadingState.INSTANCE
                                }
                            } else if (down.position.x >= size.width.times(0.25f)) {
                                // user didn't touch first fourth of screen
                                if (currentStoryIndex.intValue < storyList.value.size) {
                                    storyList.value.getCurrentStory(currentStoryIndex.intValue)
                                        ?.let { currentStory ->
                                            viewModel.reportNextStory(currentStory.id)
                                        }

                                    currentStoryIndex.intValue = currentStoryIndex.intValue + 1
                                    loadState.value = LoadState.LoadingState.INSTANCE
                                } else if (currentStoryIndex.intValue == storyList.value.size) {
                                    onComplete()
                                }
                            }
                        } else {
                            // Holds are ignored while a story is loading or a retry is pending, so
                            // no pause is applied to content that is not playing.
                            if (loadState.value == LoadState.LoadingState.INSTANCE || loadState.value == LoadState.LoadRetryState.INSTANCE) {
                                return@awaitEachGesture
                            }
                            // user press down for a long time
                            storyList.value.getCurrentStory(currentStoryIndex.intValue)
                                ?.let { currentStory ->
                                    viewModel.reportPauseStory(currentStory.id)
                                }
                            // The pause is reported and applied before waiting. The wait then
                            // suspends this gesture until the finger lifts or the gesture is
                            // cancelled.
                            loadState.value = LoadState.LoadPauseState.INSTANCE
                            waitForUpOrCancellation()
                            // Resume is reported for the index current at release and applied as a
                            // resume state, which ends the hold.
                            storyList.value.getCurrentStory(currentStoryIndex.intValue)
                                ?.let { currentStory ->
                                    viewModel.reportResumeStory(currentStory.id)
                                }
                            loadState.value = LoadState.LoadResumeState.INSTANCE
                        }
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The spinner shows while the view model is loading or while the content has reported
            // loading through onShowLoading.
            TallanoLoading(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp, 32.dp),
                color = TallanoTheme.colorScheme.surface,
                isLoading = uiState.isLoading || isLoadStateLoading.value,
            )
            // The button becomes visible either after a failed state or when the content asks for
            // it through onSetLoading. A click hides it, goes back to page 0 and sets the retry
            // state.
            if (showRetryButton.value) {
                TallanoFilledIconButton(
                    onClick = {
                        showRetryButton.value = false
                        currentPage.intValue = 0
                        loadState.value = LoadState.LoadRetryState.INSTANCE
                    },
                    modifier = Modifier
                        .size(TallanoIconButtonSize.TallanoIconButtonSizeLarge.size())
                        .align(Alignment.Center),
                    colors = FilledIconButtonDefaults.colors(style = FilledIconButtonColorStyle.TransparentColorStyle),
                ) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = null,
                    )
                }
            }
            // Only success and failure change this screen. Every other state shows only the
            // spinner and the retry button above.
            when (uiState) {
                is StoriesState.Success -> {
                    val successState = remember {
                        derivedStateOf { uiState as StoriesState.Success }
                    }
                    // These writes run during composition on every recomposition in the success
                    // state, so storyList always mirrors the latest response. A null response or
                    // stories list gives an empty list.
                    storiesGroupInfo.value = successState.value.response
                    storyList.value = storiesGroupInfo.value?.stories ?: listOf()
                    if (storyList.value.isEmpty()) {
                        // A successful but empty group completes at once, and the Unit key keeps
                        // it to one call while this branch stays in composition.
                        LaunchedEffect(Unit) { onComplete() }
                    } else {
                        // The content receives plain snapshots of the index, page and load state,
                        // and writes back only through the callbacks. onDismissAction sets the
                        // index directly, onPauseAction reports a pause and stores the given
                        // state, and the report and quiz callbacks forward story ids to the view
                        // model.
                        StoriesSuccessContent(
                            answerQuizUiState = answerQuizUiState,
                            storiesGroupInfo = storiesGroupInfo.value,
                            isActive = isActive,
                            progressBarHeight = progressBarHeight,
                            storyList = storyList.value,
                            currentStoryIndex = currentStoryIndex.intValue,
                            currentPage = currentPage.intValue,
                            isTakingScreenshot = isTakingScreenshot.value,
                            loadState = loadState.value,
                            coilImageFactory = viewModel.coilImageFactory,
                            onTapAction = { action ->
                                viewModel.getShareImageMessage(context, action)
                            },
                            onShareImageSuccess = StoryActionHandler(viewModel, 0),
                            onShareImageFailure = StoryActionHandler(viewModel, 1),
                            onDismissAction = { index ->
                                currentStoryIndex.intValue = index
                            },
                            onPauseAction = { newLoadState ->
                                storyList.value.getCurrentStory(currentStoryIndex.intValue)
                                    ?.let { currentStory ->
                                        viewModel.reportPauseStory(currentStory.id)
                                    }
                                loadState.value = newLoadState
                            },
                            onRetryAction = { isTakingScreenshot.value = false },
                            onProgressComplete = { action ->
                                viewModel.onProgressComplete(action, closeStoryByTapOnUpdateAppCta)
                            },
                            closeStory = onCloseHeaderClicked,
                            onComplete = onComplete,
                            onPreviousStory = { storyId ->
                                viewModel.reportPreviousStory(storyId)
                            },
                            onNextStory = { storyId ->
                                viewModel.reportNextStory(storyId)
                            },
                            onShowLoading = { isLoading ->
                                isLoadStateLoading.value = isLoading
                            },
                            onSetLoading = { show ->
                                showRetryButton.value = show
                            },
                            onReportStory = { storyId ->
                                viewModel.reportStory(storyId)
                            },
                            onDispatch = { storyId, answer ->
                                viewModel.answerQuiz(storyId, answer)
                            },
                            onLongPress = { storyId ->
                                viewModel.onLongPress(storyId)
                            },
                            takingScreenshot = takingScreenshot,
                            onClickLink = onClickLink,
                        )
                    }
                }
                is StoriesState.Failed -> {
                    // A failed load only reveals the retry button. The button click does not reset
                    // this flag's source, so pressing it relies on a later state to show content.
                    showRetryButton.value = true
                }

                else -> Unit
            }
        }
    }
}
