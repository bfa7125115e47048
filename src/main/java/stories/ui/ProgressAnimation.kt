/*
 * Drives a story segment's progress bar from the playback state. Each new playback state
 * relaunches one effect that plays, pauses, resumes or resets a shared Animatable. A saveable
 * float carries the paused position over to resume. When a run reaches 1, the code either moves to
 * the next segment and marks it loading, or calls onComplete.
 */
package stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import ui.state.LoadState
import ui.state.PlaybackState
import kotlin.math.roundToInt

@Composable
fun HandleProgressAnimation(
    imageStoryState: LoadState,
    playingState: PlaybackState,
    animateToEnd: Boolean,
    speedFactor: Float,
    progress: Animatable<Float, AnimationVector1D>,
    segmentIndex: Int,
    segmentCount: Int,
    onSegmentChange: (Int) -> Unit,
    onComplete: () -> Unit,
    onImageStoryStateChange: (LoadState) -> Unit
) {
    // Survives recreation through rememberSaveable and is the only position that resume reads.
    var currentProgress by rememberSaveable { mutableFloatStateOf(0f) }
    // Full segment length in milliseconds before speed scaling, so a speedFactor of 2 gives 2500
    // ms.
    val duration = 5000
    // Keyed only on playingState, so changing speedFactor or segmentIndex does not restart the
    // effect, and the running handler keeps the values captured at launch.
    LaunchedEffect(playingState) {
        when (playingState) {
            is PlaybackState.PlaybackPlayState -> handlePlayState(
                progress,
                animateToEnd,
                duration,
                speedFactor,
                segmentIndex,
                segmentCount,
                onComplete,
                onSegmentChange,
                onImageStoryStateChange,
                setProgress = { currentProgress = it }
            )

            is PlaybackState.PlaybackPausedState -> handlePausedState(
                progress,
                setProgress = { currentProgress = it }
            )

            is PlaybackState.PlaybackResumeState -> handleResumeState(
                imageStoryState,
                progress,
                animateToEnd,
                currentProgress,
                duration,
                speedFactor,
                segmentIndex,
                segmentCount,
                onComplete,
                onSegmentChange,
                onImageStoryStateChange,
                setProgress = { currentProgress = it }
            )

            is PlaybackState.PlaybackIdleState -> handleIdleState(
                progress,
                setProgress = { currentProgress = it }
            )
        }
    }
}

private suspend fun handlePlayState(
    progress: Animatable<Float, AnimationVector1D>,
    animateToEnd: Boolean,
    duration: Int,
    speedFactor: Float,
    segmentIndex: Int,
    segmentCount: Int,
    onComplete: () -> Unit,
    onSegmentChange: (Int) -> Unit,
    onImageStoryStateChange: (LoadState) -> Unit,
    setProgress: (Float) -> Unit
) {
    // Cancels any running animation first so the snap to zero is not overridden.
    progress.stop()
    setProgress(0f)
    progress.snapTo(0f)
    // With animateToEnd true nothing animates, progress stays at 0, and the end check below never
    // advances.
    if (!animateToEnd) {
        progress.animateTo(
            1f,
            tween((duration / speedFactor).roundToInt(), easing = LinearEasing)
        )
    }
    // Reached only after animateTo finishes, because a cancelled or interrupted animation throws;
    // a finished animation lands exactly on its target of 1f.
    if (progress.value == 1f) {
        // Advances while the index is below the count and completes once they are equal, so with
        // segmentCount 3 an index of 3 calls onComplete.
        if (segmentIndex < segmentCount) {
            progress.stop()
            progress.snapTo(0f)
            onSegmentChange(segmentIndex + 1)
            onImageStoryStateChange(LoadState.LoadingState.INSTANCE)
        } else {
            onComplete()
        }
    }
}

private suspend fun handlePausedState(
    progress: Animatable<Float, AnimationVector1D>,
    setProgress: (Float) -> Unit
) {
    progress.stop()
    // Keeps the stopped position so a later resume can continue from it.
    setProgress(progress.value)
}

private suspend fun handleResumeState(
    imageStoryState: LoadState,
    progress: Animatable<Float, AnimationVector1D>,
    animateToEnd: Boolean,
    currentProgress: Float,
    duration: Int,
    speedFactor: Float,
    segmentIndex: Int,
    segmentCount: Int,
    onComplete: () -> Unit,
    onSegmentChange: (Int) -> Unit,
    onImageStoryStateChange: (LoadState) -> Unit,
    setProgress: (Float) -> Unit
) {
    // Resume does nothing while the image is loading or retrying, or while an animation is already
    // running.
    if (imageStoryState != LoadState.LoadRetryState.INSTANCE && imageStoryState != LoadState.LoadingState.INSTANCE &&
        !progress.isRunning
    ) {
        progress.stop()
        progress.snapTo(currentProgress)
        // For example, currentProgress 0.4 at speedFactor 2 gives 0.6 × 5000 / 2 = 1500 ms.
        val remainingDuration = (1f - currentProgress) * duration / speedFactor
        // Clears the saved value after it has been snapped in, so it cannot be reused by a later
        // resume without a pause.
        setProgress(0f)
        if (!animateToEnd) {
            // toInt truncates here, whereas play uses roundToInt.
            progress.animateTo(1f, tween(remainingDuration.toInt(), easing = LinearEasing))
        }
        if (progress.value == 1f) {
            if (segmentIndex < segmentCount) {
                progress.stop()
                progress.snapTo(0f)
                onSegmentChange(segmentIndex + 1)
                onImageStoryStateChange(LoadState.LoadingState.INSTANCE)
            } else {
                onComplete()
            }
        }
    }
}

private suspend fun handleIdleState(
    progress: Animatable<Float, AnimationVector1D>,
    setProgress: (Float) -> Unit
) {
    // Idle resets both the saved value and the bar to zero.
    progress.stop()
    setProgress(0f)
    progress.snapTo(0f)
}
