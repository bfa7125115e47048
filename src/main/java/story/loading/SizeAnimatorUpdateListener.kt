/*
 * Produces per-frame listeners that treat the animated int as a percentage and write that share of
 * the target size into the view's layout params. Reassigning the params makes the view lay out
 * again at the new size.
 */
package story.loading

import android.animation.ValueAnimator
import android.util.Size
import android.view.View

fun ExpandAnimator.SizeAnimatorUpdateListener(size: Size, mimicView: View, mode: Int): ValueAnimator.AnimatorUpdateListener {
    return ValueAnimator.AnimatorUpdateListener {
        when (mode) {
            ExpandAnimator.MODE_HEIGHT_FIRST_PHASE -> {
                // The value is widened to Long before multiplying so large sizes cannot overflow.
                // For example, a height of 300 at value 37 gives 11100/100 = 111.
                val newHeight = (size.height * (it.animatedValue as Int).toLong() / 100).toInt()
                val layoutParams = mimicView.layoutParams
                layoutParams.height = newHeight
                mimicView.layoutParams = layoutParams
            }
            ExpandAnimator.MODE_WIDTH -> {
                val newWidth = (size.width * (it.animatedValue as Int).toLong() / 100).toInt()
                val layoutParams = mimicView.layoutParams
                layoutParams.width = newWidth
                mimicView.layoutParams = layoutParams
            }
            else -> {
                val newHeight1 = (size.height * (it.animatedValue as Int).toLong() / 100).toInt()
                val layoutParams1 = mimicView.layoutParams
                layoutParams1.height = newHeight1
                mimicView.layoutParams = layoutParams1
            }
        }
    }
}
