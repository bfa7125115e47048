/*
 * Owns the no-internet dialog. It builds the per-button actions, shows the dialog through the
 * view, and keeps the returned handle so hideDialog can close it later. Dismissal is forwarded to
 * the interactor, which leaves the screen.
 */
package app.injection2

import android.app.Activity
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.impl.noInternet.NoInternetView
import cab.tallano.snappuikit.dialog.TallanoDialog2

class NoInternetPresenter : BasePresenter<NoInternetView, NoInternetInteractor>() {
    var dialog: TallanoDialog2? = null
    fun hideDialog() {
        // Does nothing when there is no dialog or it is not showing. Otherwise it closes the
        // dialog and drops the handle, so a repeat call does nothing.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog!!.cancel()
            dialog = null
        }
    }

    fun onDismissDialog() {
        interactor?.popFromBackStack()
    }

    fun showNoInternetDialog(
        activity: Activity,
        callBookAvailable: Boolean,
        retryFunction: () -> Unit
    ) {
        val view = view
        if (view != null) {
            // The dialog is built inside view.post, so the dialog field is assigned later, not
            // before this method returns. Only the three-button form receives retryFunction.
            if (callBookAvailable)
                view.post {
                    dialog = view.showNoInternetDialog(
                        activity,
                        retryFunction,
                        NoInternetAction(this, view, NoInternetAction.TYPE_WIFI),
                        NoInternetAction(this, view, NoInternetAction.TYPE_CELLULAR_DATA),
                        NoInternetAction(this, view, NoInternetAction.TYPE_BOOK_BY_PHONE)
                    )
                }
            else
                view.post {
                    dialog = view.showNoInternetDialog(
                        activity,
                        NoInternetAction(this, view, NoInternetAction.TYPE_WIFI),
                        NoInternetAction(this, view, NoInternetAction.TYPE_CELLULAR_DATA)
                    )
                }
        }
    }
}
