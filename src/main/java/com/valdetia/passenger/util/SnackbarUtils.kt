package com.valdetia.passenger.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The module's snackbars. */
object SnackbarUtils {
    fun makeSnackBar(view: View, text: String, duration: Int): Snackbar =
        Snackbar.make(view, text, duration)
}
