/*
 * Suspending wrapper that passes its four arguments unchanged to applyInstagramAnimation, so
 * callers must run it inside a coroutine.
 */
package avatar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Applies the Instagram story animation to [animatable].
 */
internal suspend fun startAnimationCoroutine(animatable: Animatable<Float, AnimationVector1D>, index: Int, params: InstagramAnimationParams, positionMult: Int) {
    // Returns once applyInstagramAnimation returns.
    applyInstagramAnimation(
        animatable,
        index,
        params,
        positionMult,
    )
}
