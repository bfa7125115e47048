package app.main

import cab.tallano.cab.units.main.MainView
import app.snackbar.TallanoSnackbar

/**
 * Action 0 expects a TallanoSnackbar and returns Unit. Any other action expects a Boolean and
 * returns the keyboard handler's result. A wrong type throws ClassCastException.
 */
class MainViewSnackbarCallback(private val view: MainView, private val action: Int) : Function1<Any, Any> {

    override fun invoke(p: Any): Any {
        when(this.action) {
            0 -> {
                val snackbar = p as TallanoSnackbar
                view.presenter?.undoAppliedVoucher()
                snackbar.dismiss()
            }
            else -> return MainView.onSoftKeyboardChanged(view, p as Boolean)
        }
        return Unit
    }
}
