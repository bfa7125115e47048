package app.ui.extensions

import android.content.res.Resources

/** dp to pixels at the screen's density. */
fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
