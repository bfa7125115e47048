package app.ui.extensions

import android.content.Context
import android.content.res.Resources

/** dp to pixels at the screen's density. */
fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** dp to pixels at this context's density. */
fun Context.convertDpToPixel(dp: Float): Float = dp * resources.displayMetrics.density

/** pixels to dp at the screen's density. */
fun Int.convertPixelToDp(): Float = this / Resources.getSystem().displayMetrics.density
