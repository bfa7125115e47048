/*
 * Turns an image story's LoadState into the PlaybackState the player should take, and sets the
 * loading indicator and refresh button through callbacks along the way.
 */
package imagestory

import ui.state.LoadState
import ui.state.LoadState.LoadIdleState
import ui.state.LoadState.LoadPauseState
import ui.state.LoadState.LoadResumeState
import ui.state.LoadState.LoadRetryState
import ui.state.LoadState.LoadSuccessState
import ui.state.LoadState.LoadingState
import ui.state.PlaybackState
import ui.state.PlaybackState.PlaybackIdleState
import ui.state.PlaybackState.PlaybackPausedState
import ui.state.PlaybackState.PlaybackPlayState
import ui.state.PlaybackState.PlaybackResumeState

/**
 * Idle keeps playingState with both flags off; Loading shows the loader and holds playback idle;
 * Success hides both and plays; Retry shows refresh, hides the loader and holds playback idle.
 */
fun handleImageStoryState(
    imageStoryState: LoadState,
    onImageLoadingChange: (Boolean) -> Unit,
    onRefreshVisibleChange: (Boolean) -> Unit,
    playingState: PlaybackState,
): PlaybackState {
    return when (imageStoryState) {
        LoadIdleState.INSTANCE -> {
            onImageLoadingChange(false)
            onRefreshVisibleChange(false)
            playingState
        }

        LoadingState.INSTANCE -> {
            onImageLoadingChange(true)
            onRefreshVisibleChange(false)
            PlaybackIdleState.INSTANCE
        }

        LoadSuccessState.INSTANCE -> {
            onImageLoadingChange(false)
            onRefreshVisibleChange(false)
            PlaybackPlayState.INSTANCE
        }

        LoadRetryState.INSTANCE -> {
            onRefreshVisibleChange(true)
            onImageLoadingChange(false)
            PlaybackIdleState.INSTANCE
        }

        // Pause and Resume leave both callbacks untouched, so the loader and refresh button keep
        // whatever the last load state set.
        LoadPauseState.INSTANCE -> {
            PlaybackPausedState.INSTANCE
        }

        LoadResumeState.INSTANCE -> {
            PlaybackResumeState.INSTANCE
        }

        // The six states above are all there are; the Java interface can't say so to Kotlin.
        else -> playingState
    }
}
