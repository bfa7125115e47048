package com.fenmetor.utils

import android.content.Context

/**
 * Sizes of the device's screen for the travel screens: the status bar's height (from the system's
 * status_bar_height dimension, 0 where the system has none) and the window's, in pixels or in dp.
 */
object ScreenUtil {

    fun getStatusBarHeight(context: Context): Float {
        val resources = context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id).toFloat() else 0f
    }

    fun getStatusBarHeightDP(context: Context): Float =
        getStatusBarHeight(context) / context.resources.displayMetrics.density

    fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getWindowHeightDP(context: Context): Int =
        (context.resources.displayMetrics.heightPixels / context.resources.displayMetrics.density).toInt()

    /**
     * A size in dp as pixels on this screen (the price table's text size).
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
