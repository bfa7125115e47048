package com.valdetia.passenger.repository

import androidx.fragment.app.Fragment
import cab.tallano.display.KeyboardHelper

/** The keyboard of a screen. */
object KeyboardUtils {
    /** Hides the keyboard from the view that has the focus in [fragment]'s screen, if any. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        KeyboardHelper.hideKeyboard(fragment.context, view)
    }
}
