/*
 * States published by the animation check; the NotFound variants come from timing a test animation
 * when the system scale could not be read.
 */
package app.accessibility

sealed class AnimationState {
    data class EnableAnimation(val animationScale: Float) : AnimationState()
    data object DisabledAnimation : AnimationState()
    data object NotDeterminedYet : AnimationState()
    data object NotFoundDisabledAnimation : AnimationState()
    data object NotFoundEnabledAnimation : AnimationState()
}
