package com.valdetia.passenger.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Tells the user of what the server said about an action that went through. */
class SnackbarHelper {
    fun showSnackbarNotify(view: View, message: String?): Snackbar? =
        message?.takeIf { it.isNotBlank() }?.let { SnackbarUtils.makeSnackBar(view, it, Snackbar.LENGTH_LONG).apply { show() } }
}
