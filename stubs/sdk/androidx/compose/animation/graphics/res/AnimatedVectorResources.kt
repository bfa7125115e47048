/*
 * Stand-in for Compose's animation-graphics library (not served here): the animated vector that a
 * drawable resource names.
 */
package androidx.compose.animation.graphics.res

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.graphics.vector.animatedImageVectorOf
import androidx.compose.runtime.Composable

@ExperimentalAnimationGraphicsApi
@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector =
    animatedImageVectorOf(id)
