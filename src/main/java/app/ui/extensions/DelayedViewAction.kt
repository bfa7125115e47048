/*
 * Runs a deferred change on one view, chosen by mode. Mode 0 shows it, modes 1 to 3 hide it with
 * GONE, and any other value asks for the soft keyboard on it.
 */
package app.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class DelayedViewAction(private val mode: Int, private val view: View) : Runnable {

    override fun run() {
        when (mode) {
            0 -> view.visibility = View.VISIBLE
            1 -> view.visibility = View.GONE
            2 -> view.visibility = View.GONE
            3 -> {
                view.visibility = View.GONE
            }
            else -> {
                val inputMethodManager = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
        }
    }
}
