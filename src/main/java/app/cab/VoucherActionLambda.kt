/*
 * Works as a one-argument callback that keeps a single string, value, for later use. The type of
 * p1 must match kind: a UiKitSnackbar for kind 0 and a View otherwise, or the cast throws.
 */
package app.cab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.snackbar.UiKitSnackbar
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView

// kind 0 undoes a voucher removal from the snackbar action,
// any other kind opens the value as a link when an app can handle it
class VoucherActionLambda(
    val view: CabServiceTypeView,
    val value: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val snackbar = p1 as UiKitSnackbar
                // The undo is requested before the snackbar is dismissed. With no presenter, the
                // snackbar is only dismissed.
                view.presenter?.undoRemoveVoucher(value)
                snackbar.dismiss()
                Unit
            }

            else -> {
                val clickedView = p1 as View
                val context: Context? = view.getContext()
                if (context != null) {
                    val packageManager = context.getPackageManager()
                    if (packageManager != null) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(value))
                        // The link is started only if resolveActivity finds a handler. When no app
                        // can open the value, or the context or package manager is null, nothing
                        // happens.
                        val isIntentAvailable = (intent.resolveActivity(packageManager) != null)
                        if (isIntentAvailable) context.startActivity(intent)
                    }
                }
                Unit
            }
        }
    }
}
