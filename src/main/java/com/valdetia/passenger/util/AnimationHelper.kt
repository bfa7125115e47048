/*
 * Wraps a float ObjectAnimator on a view property in an easing curve of the given skill.
 */
package com.valdetia.passenger.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill

/** Property animations with an easing curve. */
object AnimationHelper {
    /**
     * The duration passed to the easing curve for every glide.
     */
    private const val DURATION = 1200f

    fun glide(skill: Skill, target: View, property: String, vararg values: Float): ValueAnimator =
        Glider.glide(skill, DURATION, ObjectAnimator.ofFloat(target, property, *values))
}
