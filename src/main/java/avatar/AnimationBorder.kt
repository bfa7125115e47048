/*
 * Closed set of three border styles, so a `when` over AnimationBorder needs no else branch.
 */
package avatar

sealed class AnimationBorder {
    data object BasicAnimationBorder : AnimationBorder()

    data object InstagramAnimationBorder : AnimationBorder()

    data object StrokeBorder : AnimationBorder()
}
