/*
 * Stand-in for Compose's animation-graphics library (not served here): an animated vector as the
 * drawable resource it is read from. It draws nothing itself; the library's renderer is not rebuilt.
 */
package androidx.compose.animation.graphics.vector

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi

@ExperimentalAnimationGraphicsApi
class AnimatedImageVector internal constructor(@DrawableRes val resourceId: Int) {
    companion object
}

@ExperimentalAnimationGraphicsApi
internal fun animatedImageVectorOf(@DrawableRes resourceId: Int) = AnimatedImageVector(resourceId)
