package extensions

import android.view.View
import app.ui.extensions.gone as hide
import app.ui.extensions.visible as show

/**
 * The view extensions' visibility helpers in the form their callers write them here, with the view
 * as the argument: `gone(view)`, `visible(view)`.
 */
fun gone(view: View) = view.hide()

fun visible(view: View) = view.show()
