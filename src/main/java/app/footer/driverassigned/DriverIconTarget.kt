package app.footer.driverassigned

import android.graphics.drawable.Drawable

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView

/**
 * Image target that sets the loaded drawable as the main icon of the
 * insufficient-payment button cell; `onLoadCleared` is a no-op.
 */
class DriverIconTarget(@JvmField val footerView: DriverAssignedFooterView) :
    pt.c_2<Drawable>() {

    override fun onLoadCleared(drawable: Drawable?) {
    }

    /**
     * The drawable is dropped without error when the footer has no binding or the button cell is
     * missing.
     */
    override fun onResourceReady(resource: Drawable, transition: qt.f_2<in Drawable>?) {
        val binding = footerView.binding
        if (binding != null) {
            val driverAssignedPaymentInsufficientBtnCell = binding.driverAssignedPaymentInsufficientBtnCell
            if (driverAssignedPaymentInsufficientBtnCell != null) {
                driverAssignedPaymentInsufficientBtnCell
                    .setMainIconDrawable(resource)
            }
        }
    }
}
