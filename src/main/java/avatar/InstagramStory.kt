/*
 * Draws a ring of equal arcs on a Canvas and animates it according to a StoryAnimationState. Each
 * arc has its own Animatable from 1 (full) to 0 that scales both its sweep and its stroke width,
 * and one shared rotation Animatable turns the whole ring. A LaunchedEffect keyed on the state
 * starts, resumes, pauses or resets these values. Start and resume call animateRecursively, which
 * launches per-arc coroutines through startAnimation, rotates the ring, waits, then relaunches
 * itself. The Canvas reads every Animatable value on each frame.
 */
package avatar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With no animationState passed, the ring stays in IdleState, with full arcs and no rotation.
 */
@Composable
fun InstagramStory(
    modifier: Modifier = Modifier,
    strokeWidth: Dp,
    instagramAnimationParams: State<InstagramAnimationParams>,
    animationState: State<StoryAnimationState> = derivedStateOf { StoryAnimationState.IdleState.INSTANCE }
) {

    // Reading the State value during composition makes the composable recompose when the
    // parameters change.
    val animationParams = instagramAnimationParams.value

    // Keyed on totalArcs, so a new count rebuilds the array with every arc at 1f; the second
    // argument, 0f, is the visibility threshold.
    val listOfArcAnimatables = remember(animationParams.totalArcs) { Array(animationParams.totalArcs) { Animatable(1f, 0f) } }

    val rotationAnimatable = remember { Animatable(0f, 0f) }

    // Angular slot per arc in degrees, e.g. 4 arcs give 90f.
    val eachAngle = 360f / animationParams.totalArcs

    // Growing back takes endDurationFactor of the shrink time, e.g. 500 at 0.6 gives 300.
    val endDuration = (animationParams.startDuration * animationParams.endDurationFactor).toInt()

    // Each state change cancels the previous effect coroutine, together with every animation
    // coroutine launched in its scope, before the new branch runs.
    LaunchedEffect(animationState.value){
        when(animationState.value){

            StoryAnimationState.PauseState.INSTANCE -> {
                // Only rotation is stopped; the arcs keep whatever values they had when the
                // previous effect was cancelled, so Resume continues from there.
                if (rotationAnimatable.isRunning){
                    rotationAnimatable.stop()
                }
            }
            StoryAnimationState.IdleState.INSTANCE,StoryAnimationState.StopState.INSTANCE -> {
                rotationAnimatable.stop()
                // After stop() the animatable is no longer running, so this reset always runs:
                // arcs return to full length and rotation to 0.
                if (!rotationAnimatable.isRunning)
                {
                    listOfArcAnimatables.forEach { animatable ->
                        animatable.snapTo(1f)
                    }
                    rotationAnimatable.stop()
                    rotationAnimatable.snapTo(0f)
                }
            }
            StoryAnimationState.StartState.INSTANCE ->{
                if (!rotationAnimatable.isRunning)
                {
                    // Unlike Resume, Start first resets the rotation.
                    rotationAnimatable.snapTo(0f)
                    animateRecursively(
                        listOfArcAnimatables,
                        animationParams,
                        endDuration,
                        rotationAnimatable,
                        eachAngle, this
                    )
                }
            }
            StoryAnimationState.ResumeState.INSTANCE ->{
                if (!rotationAnimatable.isRunning)
                {
                    // Continues from the current rotation instead of resetting it
                    animateRecursively(
                        listOfArcAnimatables,
                        animationParams,
                        endDuration,
                        rotationAnimatable,
                        eachAngle, this
                    )
                }
            }
            else -> {}
        }

    }

    // Padding by half the stroke keeps a full-width stroke inside the bounds.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .padding(strokeWidth / 2), onDraw = {
            for (i in 0 until animationParams.totalArcs) {
                val angle = listOfArcAnimatables[i].value
                // The -90f moves angle 0 from three o'clock to the top, and the last term centres
                // a shrinking arc in its slot: with eachAngle 90, i 1, rotation 0 and value 0.5,
                // start is 22.5 and sweep is 45, spanning 22.5 to 67.5 around 45.
                val startAngle = eachAngle * i + (rotationAnimatable.value - 90f + (1f - angle) / 2 * eachAngle)
                // The gradient runs diagonally from the top-right corner to the bottom-left
                // corner, each inset by 10% of the width.
                val offset = size.width * 0.1f
                val sweepGradient = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to animationParams.startColor,
                        1.0f to animationParams.endColor
                    ),
                    start = Offset(size.width - offset, offset),
                    end = Offset(offset, size.width - offset)
                )
                // Width is used for both dimensions so the arc stays circular.
                drawArc(
                    brush = sweepGradient,
                    startAngle = startAngle,
                    sweepAngle = (eachAngle * angle),
                    size = Size(this.size.width, this.size.width),
                    useCenter = false,
                    style = Stroke(
                        width = (strokeWidth.toPx() * angle),
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    )
}


// Runs one full cycle of arc and rotation animations, then starts the next cycle.
suspend fun animateRecursively(
    listOfArcAnimatables: Array<Animatable<Float, AnimationVector1D>>,
    animationParams: InstagramAnimationParams,
    endDuration: Int,
    rotationAnimatable: Animatable<Float, AnimationVector1D>,
    eachAngle: Float,
    coroutineScope: CoroutineScope

) {
    // Not awaited, so the arc animations run alongside the rotation.
    coroutineScope.launch(Dispatchers.Default) {
        startAnimation(
            this,
            listOfArcAnimatables,
            animationParams,
            endDuration
        )
    }
    val rotationDuration = animationParams.startDuration + endDuration

    // E.g. startDuration 500, endDuration 300 and waitDelay 200 give 800 and 1000.
    val delayTime = (rotationDuration + animationParams.waitDelay)

    coroutineScope.launch(Dispatchers.Default) {
        // Turns three slots linearly over twice delayTime, 2000 ms in that example.
        rotationAnimatable.animateTo(
            targetValue = rotationAnimatable.value + 3 * eachAngle,
            animationSpec = tween(
                (delayTime * 2f).toInt(),
                easing = LinearEasing
            )
        )
    }
    // Waits 1400 ms in that example, so the next cycle starts mid-rotation; its animateTo cancels
    // the running one and targets three slots past the current angle. It also interrupts any arc
    // whose staggered cycle is still running.
    delay(delayTime + 2 * animationParams.waitDelay)

    // Relaunched rather than called directly, so the chain continues until the effect's scope is
    // cancelled.
    coroutineScope.launch {
        animateRecursively(
            listOfArcAnimatables,
            animationParams,
            endDuration,
            rotationAnimatable,
            eachAngle, coroutineScope
        )
    }
}

// Launches one coroutine per arc.
private fun startAnimation(
    scope: CoroutineScope,
    listOfArcAnimatables: Array<Animatable<Float, AnimationVector1D>>,
    animationParams: InstagramAnimationParams,
    endDuration: Int
) {
    listOfArcAnimatables.forEachIndexed { index, animatable ->
        scope.launch(Dispatchers.Default) {
            applyInstagramAnimation(
                animatable,
                index,
                animationParams,
                endDuration
            )
        }
    }
}

// Shrinks the arc after a per-index delay, waits, then grows it back.
private suspend fun applyInstagramAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    index: Int,
    animationParams: InstagramAnimationParams,
    endDuration: Int
) {
    val startDelayAmount = animationParams.startDelayAmount
    val startDuration = animationParams.startDuration
    val waitDelay = animationParams.waitDelay
    // Staggers arcs by index, e.g. startDelayAmount 100 delays arc 3 by 300 ms.
    delay(index * startDelayAmount)
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(startDuration, easing = LinearEasing)
    )
    delay(waitDelay)
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(endDuration, easing = LinearEasing)
    )
}
