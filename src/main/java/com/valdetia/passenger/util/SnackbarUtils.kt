package com.valdetia.passenger.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The module's snackbars. */
object SnackbarUtils {
    fun makeSnackBar(view: View, text: String, duration: Int): Snackbar =
        Snackbar.make(view, text, duration)

    /** Shows [message] for a while, as the sheets and screens tell of a failed request. */
    @JvmStatic
    fun showErrorSnackbar(view: View, message: String): Snackbar = showErrorSnackbar(view, message, Snackbar.LENGTH_LONG)

    /** Shows [message] for [duration] (a Snackbar length). */
    @JvmStatic
    fun showErrorSnackbar(view: View, message: String, duration: Int): Snackbar =
        makeSnackBar(view, message, duration).also { it.show() }
}
