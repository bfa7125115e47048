/*
 * Both methods look up the input method service through the given context; a null context, or one
 * that gives no such service, makes them do nothing.
 */
package cab.tallano.display

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a field. */
object KeyboardHelper {
    @JvmStatic
    fun showKeyboard(context: Context?, view: View) {
        // Takes focus first, so the keyboard opens for this field.
        view.requestFocus()
        inputMethodManager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View) {
        inputMethodManager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
