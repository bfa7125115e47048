package com.valdetia.passenger.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of the status bar above the module's screens. */
object StatusBarUtils {
    fun setStatusBarColorRes(activity: Activity, @ColorRes color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
