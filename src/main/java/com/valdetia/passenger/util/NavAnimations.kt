package com.valdetia.passenger.util

import androidx.navigation.NavOptions
import com.valdetia.passenger.R

/** How the module's screens come in: sliding from the side, or up from the bottom; they leave fading. */
object NavAnimations {
    val leftToRight: NavOptions = options(R.anim.box_slide_in_left)
    val bottomToTop: NavOptions = options(R.anim.box_slide_in_bottom)

    private fun options(enter: Int) = NavOptions.Builder()
        .setEnterAnim(enter)
        .setExitAnim(R.anim.box_fragment_animation_exit_alpha)
        .setPopEnterAnim(R.anim.box_fragment_animation_enter_alpha)
        .setPopExitAnim(R.anim.box_fragment_animation_exit_alpha)
        .build()
}
