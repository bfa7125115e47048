package stories.ui

import androidx.compose.runtime.MutableState
import ui.state.LoadState
import ui.state.PlaybackState

// One class for two screen callbacks; [type] selects which one runs.
internal class StoriesScreenCallback(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val state: MutableState<Any?>,
    @JvmField val type: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 must be a LoadState for type 0 and a Boolean otherwise.
     */
    override fun invoke(p1: Any?) {
        if (type == 0) {
            (p1 as LoadState).also { loadState ->
                // While paused every event becomes a resume; while idle events are dropped.
                if (state.value == PlaybackState.PlaybackPausedState.INSTANCE) {
                    // The incoming event is replaced by Resume.
                    callback(LoadState.LoadResumeState.INSTANCE)
                } else {
                    if (state.value != PlaybackState.PlaybackIdleState.INSTANCE) {
                        callback(loadState)
                    }
                }
                return@invoke
            }
        }
        (p1 as Boolean).also { theLoadState ->
            state.value = theLoadState
            callback.invoke(theLoadState)
            return@invoke
        }
    }
}
