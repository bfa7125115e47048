/*
 * Detects whether system animations are turned on and publishes the result as a state flow that
 * starts at NotDeterminedYet. checkSystemAnimation reads the global animator duration scale on the
 * main dispatcher. A scale of 0 maps to DisabledAnimation and any other value maps to
 * EnableAnimation carrying that scale. If reading the setting throws, a one-second test animation
 * is timed instead, and its listener reports one of the NotFound states. Only the first call does
 * any work, because checkStarted is set then and never cleared.
 */
package app.accessibility

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings
import crashlytics.CrashlyticsProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object AccessibilityAnimation {

    private val accessibilityState: MutableStateFlow<AnimationState?> = MutableStateFlow(AnimationState.NotDeterminedYet)
    /**
     * Set on the first check and never reset, so every later call returns before reading anything.
     */
    private val checkStarted = AtomicBoolean(false)
    private val testAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply { duration = 1000L }
    }

    val userAccessibilityState: StateFlow<AnimationState?>
        get() = accessibilityState

    private fun checkSystemAnimationScaleFlag(
        contentResolver: ContentResolver,
        onScaleRead: (Float) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        try {
            onScaleRead(Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE))
        } catch (e: Exception) {
            onError(e)
        }
    }

    // Falls back to timing a test animation when the system scale can't be read
    private fun checkedByAnimation(callback: (AnimationState) -> Unit) {
        // Shared with the listener, which writes the start time when the animation starts and
        // reads it back when it ends.
        val startTime = Ref.LongRef()
        testAnimator.addListener(AnimatorDurationListener(startTime, callback))
        testAnimator.start()
    }

    @Synchronized
    fun checkSystemAnimation(contentResolver: ContentResolver) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (checkStarted.get()) return@launch
                checkStarted.set(true)
                // Guards against starting the test animator again while a timing run is still in
                // progress.
                if (testAnimator.isRunning) return@launch
                checkSystemAnimationScaleFlag(
                    contentResolver,
                    { scale ->
                        accessibilityState.value = if (scale == 0f) AnimationState.DisabledAnimation else AnimationState.EnableAnimation(scale)
                    },
                    {
                        checkedByAnimation { state -> accessibilityState.value = state }
                    },
                )
            } catch (e: Exception) {
                // Errors from reading the setting go to the onError fallback, so this logs any
                // other exception as non-fatal instead of crashing.
                CrashlyticsProvider.crashlytics.logNonFatalException(e)
            }
        }
    }
}
