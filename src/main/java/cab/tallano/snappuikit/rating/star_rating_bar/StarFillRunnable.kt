/*
 * Runnable that StarRatingBar.setRate posts for each star at or below the new rating. It marks its
 * star filled, and the star whose index equals the rating also plays a scale-up animation followed
 * by a scale-down animation.
 */
package cab.tallano.snappuikit.rating.star_rating_bar

import android.view.animation.AnimationUtils
import cab.tallano.snappuikit.R

/**
 * use this in StarRatingBar
 */
internal class StarFillRunnable(
    private val partialView: StarPartialView,
    private val index: Int,
    private val rating: Int,
    private val ratingBar: StarRatingBar
) : Runnable {
    override fun run() {
        partialView.setFilled()
        if (index == rating) {
            val anim1 = AnimationUtils.loadAnimation(
                ratingBar.context,
                R.anim.anim_rating_star_scale_up
            )
            val anim2 = AnimationUtils.loadAnimation(
                ratingBar.context,
                R.anim.anim_rating_star_scale_down
            )
            partialView.startAnimation(anim1)
            // The scale-down starts after the scale-up's duration hint, so the two animations play
            // one after the other.
            partialView.postDelayed({ partialView.startAnimation(anim2) }, anim1.computeDurationHint())
        }
    }
}
