/*
 * Wraps seven home-pager view reactions in one (Any?) -> Any? function, and the constructor's type
 * fixes which branch every invoke runs against the shared view. Branches 1 and 2 both read and
 * clear the view's preUpdateDialog, so which one runs first decides whether the presenter hears a
 * click or a cancel. Branches 5 and the fallback close the snackbar they receive before telling
 * the presenter the user's choice.
 */
package homepager.interactor

import android.graphics.drawable.Drawable

import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView

/**
 * The type selects the action, and the argument must match it. Type 0 needs a Drawable, types 5
 * and above a TallanoSnackbar, and the rest ignore it. A wrong type throws ClassCastException.
 */
class HomePagerCallback(private val view: HomePagerView, private val type: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except type 0, which passes on whatever applyLogoDrawable returns.
     */
    override fun invoke(p0: Any?): Any? {
        return when (type) {
            0 -> {
                view.applyLogoDrawable(p0 as Drawable)
            }

            1 -> {
                view.presenter?.onPreUpdateDialogClicked()
                view.preUpdateDialog?.apply {
                    // Removing the listener first means dismissing here does not also run the
                    // dialog's dismiss listener.
                    setOnDismissListener(null)
                    dismiss()
                }
                // With the field cleared, a later type 2 call finds no dialog and skips
                // onPreUpdateDialogCancel.
                view.preUpdateDialog = null
                Unit
            }

            2 -> {
                // The cancel is reported only while a dialog is still held, so it is not reported
                // once a type 1 call has cleared the field.
                if (view.preUpdateDialog != null) {
                    view.presenter?.onPreUpdateDialogCancel()
                }
                view.preUpdateDialog?.setOnDismissListener(null)
                view.preUpdateDialog = null
                Unit
            }

            3 -> {
                view.postUpdateDialog?.cancel()
                Unit
            }

            4 -> {
                view.showDefaultLogo()
                Unit
            }

            5 -> {
                // The snackbar is closed before the presenter is told the choice.
                val tallanoSnackbar = p0 as TallanoSnackbar
                tallanoSnackbar.dismiss()
                view.presenter?.onInstallPositiveClick()
                Unit
            }

            else -> {
                val tallanoSnackbar2 = p0 as TallanoSnackbar
                tallanoSnackbar2.dismiss()
                view.presenter?.onInstallCancelClick()
                Unit
            }
        }
    }
}
