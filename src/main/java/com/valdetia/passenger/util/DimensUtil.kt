package com.valdetia.passenger.util

import android.content.res.Resources

/** Sizes of the screen and conversions of the module's dimensions. */
object DimensUtil {
    @JvmStatic
    val heightPx: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
