/*
 * Sets only the margins given as non-null and leaves the rest unchanged; the cast throws unless
 * layoutParams are MarginLayoutParams.
 */
package ride.history.ui

import android.view.View
import android.view.ViewGroup

fun View.setMargins(
    top: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        top?.let {
            topMargin = it
        }

        bottom?.let {
            bottomMargin = it
        }

        start?.let {
            marginStart = it
        }

        end?.let {
            marginEnd = it
        }

        // Reassigning makes the view apply the edited margins.
        layoutParams = this
    }
}
