package graphics

import android.graphics.drawable.Drawable

/** Drawable helpers that the design system's views call. */
object TintHelper {

    /** Gives the drawable the bounds it is drawn in. */
    @JvmStatic
    fun updateBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        drawable.setBounds(left, top, right, bottom)
    }
}
