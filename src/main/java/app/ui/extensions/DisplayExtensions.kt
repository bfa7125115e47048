package app.ui.extensions

import android.content.res.Resources

/** dp to pixels at the screen's density. */
fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** pixels to dp at the screen's density. */
fun Int.convertPixelToDp(): Float = this / Resources.getSystem().displayMetrics.density
